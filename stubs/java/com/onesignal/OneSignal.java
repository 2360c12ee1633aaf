// Stand-in for OneSignal's entry point: this build has no push service, so "registering" the device
// only makes up a local player id and tells the subscription observers about it.
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class OneSignal {

    public static enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    private static final Object LOCK = new Object();

    private static Context appContext;
    private static String appId;
    /** Set once the registration task has been posted; it is posted at most once. */
    private static boolean registrationStarted;
    private static OSSubscriptionState currentState = new OSSubscriptionState(false, null);
    private static final List<OSSubscriptionObserver> observers = new ArrayList<OSSubscriptionObserver>();

    private OneSignal() {
    }

    /** Nothing here logs or shows messages, so the levels change nothing. */
    public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual) {
    }

    /** No notifications are sent here, so there is nothing to unsubscribe from. */
    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    public static void initWithContext(Context context) {
        synchronized (LOCK) {
            if (context != null) {
                Context application = context.getApplicationContext();
                if (application == null) {
                    application = context;
                }
                if (application != appContext) {
                    // Another app start: the device registers anew and hears its own observers.
                    registrationStarted = false;
                    currentState = new OSSubscriptionState(false, null);
                    observers.clear();
                }
                appContext = application;
            }
        }
        registerIfReady();
    }

    public static void setAppId(String newAppId) {
        synchronized (LOCK) {
            if (newAppId != null) {
                appId = newAppId;
            }
        }
        registerIfReady();
    }

    /** Keeps the observer; it hears the subscription changes that happen from now on. */
    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (LOCK) {
            observers.add(observer);
        }
    }

    /** Once both a context and an app id are known, posts the device registration to the main thread. */
    private static void registerIfReady() {
        synchronized (LOCK) {
            if (registrationStarted || appContext == null || appId == null) {
                return;
            }
            registrationStarted = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                register();
            }
        });
    }

    private static void register() {
        OSSubscriptionStateChanges changes;
        List<OSSubscriptionObserver> toNotify;
        synchronized (LOCK) {
            OSSubscriptionState from = currentState;
            OSSubscriptionState to = new OSSubscriptionState(true, UUID.randomUUID().toString());
            currentState = to;
            changes = new OSSubscriptionStateChanges(from, to);
            toNotify = new ArrayList<OSSubscriptionObserver>(observers);
        }
        for (OSSubscriptionObserver observer : toNotify) {
            observer.onOSSubscriptionChanged(changes);
        }
    }
}
