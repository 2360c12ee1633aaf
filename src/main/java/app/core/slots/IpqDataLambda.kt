package app.core.slots

import sol.ofgag.eadf.logic.SlotsLogic
import sol.ofgag.eadf.models.PrivacyPolicyModel

/**
 * With ipq false, returns the literal "disabled" and never calls getIpqData().
 */
suspend fun ipqDataLambda(model: PrivacyPolicyModel, slotsLogic: SlotsLogic): String {
    //skip when the ipq flag is disabled
    if (!model.ipq) return "disabled"
    return slotsLogic.getIpqData()
}
