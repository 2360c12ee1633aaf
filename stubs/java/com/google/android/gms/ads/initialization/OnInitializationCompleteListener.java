// Stand-in for Google Mobile Ads' OnInitializationCompleteListener; this build has no ad service.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
