/*
 * Saves the OneSignal user id to the app's preferences whenever a subscription change reports the
 * device as subscribed with a non-empty id.
 */
package app.core

import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import sol.ofgag.eadf.AppSagaOfLegend

class SubscriptionObserver(private val app: AppSagaOfLegend) : OSSubscriptionObserver {
    override fun onOSSubscriptionChanged(changes: OSSubscriptionStateChanges) {
        if (changes.to.isSubscribed) {
            // A null or empty userId leaves any stored id unchanged.
            if (changes.to.userId?.isNotEmpty() == true) app.preferences.onesignalPlayerId = changes.to.userId
        }
    }
}
