/*
 * Copies the activity's score text into its current bet and bet label; toInt throws on non-integer
 * text.
 */
package app.ads

import sol.ofgag.eadf.ui.SlotsActivity

internal class ScoreSyncRunnable(private val activity: SlotsActivity) : Runnable {

    override fun run() {
        activity.lossPending = 1
        activity.currentBet = activity.scoreText.text.toString().toInt()
        activity.betCount.text = activity.scoreText.text.toString()
    }

}
