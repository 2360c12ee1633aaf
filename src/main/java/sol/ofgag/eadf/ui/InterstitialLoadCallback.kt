package sol.ofgag.eadf.ui

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Shows the bonus interstitial as soon as it has loaded (a shown ad is not kept), or clears
 * activity.interstitialAd when loading fails.
 */
class InterstitialLoadCallback(private val activity: SlotsActivity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("AD_INTERSTITIAL", adError.message)
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("AD_INTERSTITIAL", "Ad was loaded.")
        interstitialAd.show(activity)
    }
}
