package app.core.slots

import sol.ofgag.eadf.logic.SlotsLogic
import sol.ofgag.eadf.models.PrivacyPolicyModel

/**
 * With yandex false, returns the literal "disabled" and never calls getAppMetricaDeviceId().
 */
suspend fun appMetricaIdLambda(model: PrivacyPolicyModel, slotsLogic: SlotsLogic): String {
    if (!model.yandex) return "disabled"
    return slotsLogic.getAppMetricaDeviceId()
}
