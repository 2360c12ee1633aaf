/*
 * Creates the shared MemorySetup store at startup, then configures OneSignal and registers a
 * subscription observer only while no player id is stored.
 */
package sol.ofgag.eadf

import android.support.multidex.MultiDexApplication

import app.core.SubscriptionObserver

import com.onesignal.OneSignal

import sol.ofgag.eadf.logic.MemorySetup

class AppSagaOfLegend : MultiDexApplication() {

    lateinit var preferences: MemorySetup

    override fun onCreate() {

        super.onCreate()

        // Read through Application.sharedPreferences(), so it must be assigned before that is
        // called.
        preferences = MemorySetup(this)

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("ONESIGNAL_APP_ID")
        if (preferences.onesignalPlayerId == null)
            OneSignal.addSubscriptionObserver(SubscriptionObserver(this))

    }

    companion object {

        const val INITIAL_VALUE = 0
    }



}
