/*
 * Shrinks the down-bet button for 75 ms, restores it 75 ms later, and lowers the bet by 100 at 160
 * ms, after the restore animation ends.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.View
import sol.ofgag.eadf.ui.SlotsActivity

class DownBetButtonPressListener(private val activity: SlotsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.uiHandler.removeCallbacks(activity.downBetResetRunnable!!)
        activity.downBetButton.animate().scaleX(0.9f).scaleY(0.9f)
            .setDuration(75).start()
        activity.uiHandler.postDelayed(activity.downBetResetRunnable!!, 75)
        // uiHandler cannot cancel this post, so each tap lowers the bet exactly once.
        Handler(Looper.getMainLooper()).postDelayed(BetDecreaseRunnable(activity), 160)
    }
}
