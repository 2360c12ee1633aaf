/*
 * Closes the slots activity when mainMenuButtonSpin is tapped, going through
 * FinishActivityRunnable after a press animation on that view.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.View
import sol.ofgag.eadf.ui.SlotsActivity

class MainMenuButtonPressListener(private val activity: SlotsActivity ) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Shrink the button, restore it after 75 ms, then act after 160 ms
        activity.uiHandler.removeCallbacks(activity.mainMenuResetRunnable!!)
        activity.mainMenuButtonSpin.animate()
            .scaleX(0.9f).scaleY(0.9f)
            .setDuration(75).start()
        activity.uiHandler.postDelayed(activity.mainMenuResetRunnable!!, 75)
        Handler(Looper.getMainLooper()).postDelayed(FinishActivityRunnable(activity), 160)
    }
}
