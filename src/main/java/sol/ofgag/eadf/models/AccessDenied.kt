/*
 * Dataless singleton that is one of the two possible kinds of LockActivitiesModel.
 */
package sol.ofgag.eadf.models

object AccessDenied: LockActivitiesModel()
