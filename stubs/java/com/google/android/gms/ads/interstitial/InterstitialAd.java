// Stand-in for Google Mobile Ads' InterstitialAd: every load fails, as there is no ad to serve; this build has no ad service.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public abstract void show(Activity activity);

    /** There is no ad to serve, so the callback hears a failure on the main thread, as a later message. */
    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError("No ad to show."));
            }
        });
    }
}
