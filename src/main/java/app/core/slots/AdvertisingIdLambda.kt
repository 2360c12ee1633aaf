package app.core.slots

import sol.ofgag.eadf.logic.SlotsLogic

/**
 * The string "none" marks an unset id. A fetched id is stored, so later calls skip
 * getAdvertisingId(); a fetched "none" triggers another fetch.
 */
public suspend fun SlotsLogic.advertisingIdLambda(): String {

    // load the saved advertising_id
    val savedAdvertisingId = preferences.advertisingId

    // check if the advertising_id isn't "none"
    if (savedAdvertisingId != "none") {

        // return the saved advertisingId
        return savedAdvertisingId

    } else {

        // otherwise retrieve a new advertisingId
        val newlyAdvertisingId = getAdvertisingId()

        // save the newly advertisingId in preferences
        preferences.advertisingId = newlyAdvertisingId

        // return the newly advertisingId
        return newlyAdvertisingId

    }
}
