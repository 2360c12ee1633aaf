/*
 * Grows the menu text back to full size over 75 ms, undoing the press shrink.
 */
package app.ads

import sol.ofgag.eadf.ui.SlotsActivity

class DisplayMenuResetRunnable(private val activity: SlotsActivity): Runnable {
    override fun run() {
        activity.tvDisplayMenu.animate().scaleX(1f).scaleY(1f)
            .setDuration(75).start()
    }
}
