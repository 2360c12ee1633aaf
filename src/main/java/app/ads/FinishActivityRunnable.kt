package app.ads

import sol.ofgag.eadf.ui.SlotsActivity

class FinishActivityRunnable(private val activity: SlotsActivity): Runnable {
    override fun run() {
        // MainMenuButtonPressListener posts this 160 ms after a tap; it closes this screen.
        activity.finish()
    }
}
