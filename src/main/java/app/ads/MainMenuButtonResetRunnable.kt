/*
 * Restores mainMenuButtonSpin to full scale over 75 ms once a press shrink has played.
 */
package app.ads

import sol.ofgag.eadf.ui.SlotsActivity

class MainMenuButtonResetRunnable(private val activity: SlotsActivity): Runnable {
    override fun run() {
        activity.mainMenuButtonSpin.animate().scaleX(1f).scaleY(1f)
            .setDuration(75).start()
    }
}
