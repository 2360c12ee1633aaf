// Stand-in for Google Mobile Ads' InitializationStatus: carries no adapter details; this build has no ad service.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {

    public InitializationStatus() {
    }
}
