/*
 * Raises the bet by 100 and shows it, with no cap; a spin refuses a bet above the stored balance.
 */
package app.ads

import sol.ofgag.eadf.ui.SlotsActivity

class BetIncreaseRunnable(private val activity: SlotsActivity): Runnable {
    override fun run() {
        activity.currentBet = activity.currentBet + 100
        activity.betCount.text = activity.currentBet.toString()
    }
}
