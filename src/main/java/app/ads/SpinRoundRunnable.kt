/*
 * Plays one spin. It checks the bet against the 100 minimum and against the balance kept by
 * BalanceManager, then takes the bet off that stored balance. It shows and saves the new total,
 * zeroes the win display and gives each of the fifteen panels a random index. The stored balance,
 * not activity.balance, is read for both the check and the deduction. For example, a stored 1000
 * with a bet of 300 leaves 700, and a bet equal to the balance passes and leaves 0.
 */
package app.ads

import android.widget.Toast
import sol.ofgag.eadf.ui.SlotsActivity
import sol.ofgag.eadf.ui.slotsAdapter.BalanceManager
import sol.ofgag.eadf.ui.slotsAdapter.ElementCenterGamePanel.Companion.QUANTITY_SLOTS
import kotlin.random.Random

class SpinRoundRunnable(private val activity: SlotsActivity): Runnable {
    override fun run() {
        // Bets under 100 or over the stored balance are refused with a toast, and the balance and
        // panels stay unchanged.
        if (activity.currentBet < 100) {
            Toast.makeText(activity, "100 is a minimum bet!", Toast.LENGTH_SHORT).show()
        } else if (activity.currentBet > BalanceManager.getBalance(activity)) {
            Toast.makeText(activity, "Not enough balance!", Toast.LENGTH_SHORT).show()
        } else {
            // The buttons are disabled before the deduction, and nothing in this method enables
            // them again.
            activity.disableButtons()
            activity.balance = BalanceManager.getBalance(activity) - activity.currentBet
            activity.scoreText.text = activity.balance.toString()
            BalanceManager.setBalance(activity, activity.balance)
            activity.winCount.text = 0.toString()
            // Each index falls in 0 until QUANTITY_SLOTS. The second argument cycles 20, 30, 40,
            // 50, 60, so panels n and n+5 get the same value.
            activity.elementCenterGamePanel1.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 20)
            activity.elementCenterGamePanel2.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 30)
            activity.elementCenterGamePanel3.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 40)
            activity.elementCenterGamePanel4.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 50)
            activity.elementCenterGamePanel5.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 60)
            activity.elementCenterGamePanel6.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 20)
            activity.elementCenterGamePanel7.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 30)
            activity.elementCenterGamePanel8.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 40)
            activity.elementCenterGamePanel9.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 50)
            activity.elementCenterGamePanel10.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 60)
            activity.elementCenterGamePanel11.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 20)
            activity.elementCenterGamePanel12.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 30)
            activity.elementCenterGamePanel13.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 40)
            activity.elementCenterGamePanel14.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 50)
            activity.elementCenterGamePanel15.onProvideIndex(Random.nextInt(QUANTITY_SLOTS), 60)
        }
    }
}
