/*
 * Lowers the shared bet by 100 and shows the new value in betCount.
 */
package app.ads

import sol.ofgag.eadf.ui.SlotsActivity

class BetDecreaseRunnable(private val activity: SlotsActivity): Runnable {
    override fun run() {
        // There is no floor here; a spin refuses any bet under 100.
        activity.currentBet = activity.currentBet - 100
        activity.betCount.text = activity.currentBet.toString()
    }
}
