/*
 * Reacts to clicks on the spin button: it shrinks the button for 75 ms, restores it, and runs a
 * SpinRoundRunnable at 160 ms.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.View
import sol.ofgag.eadf.ui.SlotsActivity

class SpinButtonTouchListener(private val activity: SlotsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.uiHandler.removeCallbacks(activity.spinResetRunnable!!)
        activity.spinButton.animate().scaleX(0.9f).scaleY(0.9f)
            .setDuration(75).start()
        activity.uiHandler.postDelayed(activity.spinResetRunnable!!, 75)
        // Each tap posts its own round, so taps made before disableButtons runs can queue several
        // rounds.
        Handler(Looper.getMainLooper()).postDelayed(SpinRoundRunnable(activity), 160)
    }
}
