/*
 * Plays the shared 75 ms shrink-and-restore on the max-bet button, then runs ScoreSyncRunnable 160
 * ms after the tap, once the restore animation has finished.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.View
import sol.ofgag.eadf.ui.SlotsActivity

class MaxBetButtonPressListener(private val activity: SlotsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.uiHandler.removeCallbacks(activity.maxBetResetRunnable!!)
        activity.maxBetButton.animate().scaleX(0.9f).scaleY(0.9f)
            .setDuration(75).start()
        activity.uiHandler.postDelayed(activity.maxBetResetRunnable!!, 75)
        Handler(Looper.getMainLooper()).postDelayed(ScoreSyncRunnable(activity), 160)
    }
}
