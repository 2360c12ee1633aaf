// Stand-in for OneSignal's OSSubscriptionObserver; this build has no push service.
package com.onesignal;

public interface OSSubscriptionObserver {

    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
