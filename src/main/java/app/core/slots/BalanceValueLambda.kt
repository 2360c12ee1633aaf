package app.core.slots

import sol.ofgag.eadf.logic.SlotsLogic
import sol.ofgag.eadf.models.PrivacyPolicyModel

/**
 * With yandex false, returns the literal "disabled" and never calls getBalanceValueWithKey().
 */
suspend fun balanceValueLambda(model: PrivacyPolicyModel, slotsLogic: SlotsLogic): String {
    if (!model.yandex) return "disabled"
    return slotsLogic.getBalanceValueWithKey()
}
