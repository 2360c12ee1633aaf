// Stand-in for Google Mobile Ads' AdView: a plain View; this build has no ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the request; with no ad service there is nothing to load or show. */
    public void loadAd(AdRequest request) {
        this.lastRequest = request;
    }
}
