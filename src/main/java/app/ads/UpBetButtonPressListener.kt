/*
 * Shrinks the up-bet button for 75 ms, restores it through upBetResetRunnable, and raises the bet
 * by 100 at 160 ms; every tap posts its own increase.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.View
import sol.ofgag.eadf.ui.SlotsActivity

class UpBetButtonPressListener(private val activity: SlotsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.uiHandler.removeCallbacks(activity.upBetResetRunnable!!)
        activity.upBetButton.animate().scaleX(0.9f).scaleY(0.9f)
            .setDuration(75).start()
        activity.uiHandler.postDelayed(activity.upBetResetRunnable!!, 75)
        Handler(Looper.getMainLooper()).postDelayed(BetIncreaseRunnable(activity), 160)
    }
}
