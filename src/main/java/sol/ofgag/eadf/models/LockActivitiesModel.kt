/*
 * Sealed base for CurrentActivityData and AccessDenied, so its subclasses must live in this
 * package and module.
 */
package sol.ofgag.eadf.models

sealed class LockActivitiesModel
