package app.core.slots

import sol.ofgag.eadf.logic.SlotsLogic

/**
 * Exposes getConversionData() as a suspending extension, with its return type inferred unchanged.
 */
public suspend fun SlotsLogic.conversionDataLambda() = getConversionData()
