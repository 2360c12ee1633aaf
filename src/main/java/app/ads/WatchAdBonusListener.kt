package app.ads

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import sol.ofgag.eadf.ui.InterstitialLoadCallback
import sol.ofgag.eadf.ui.SlotsActivity
import sol.ofgag.eadf.ui.slotsAdapter.BalanceManager

class WatchAdBonusListener(private val activity: SlotsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // An ad left ready by an earlier load shows at once, and only once. Otherwise one is loaded,
        // and as loading completes asynchronously, the callback shows it when it arrives.
        if (activity.interstitialAd != null) {
            activity.interstitialAd?.show(activity)
            activity.interstitialAd = null
        } else {
            Log.d("AD_INTERSTITIAL", "The interstitial ad wasn't ready yet.")
            InterstitialAd.load(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                InterstitialLoadCallback(activity)
            )
        }
        // The 10000 bonus is added to the stored balance and saved, whether or not an ad was shown.
        activity.balance = BalanceManager.getBalance(activity) + 10000
        activity.scoreText.text = activity.balance.toString()
        BalanceManager.setBalance(activity, activity.balance)
    }
}
