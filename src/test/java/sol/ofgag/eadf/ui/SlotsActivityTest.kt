/*
 * Drives SlotsActivity under Robolectric and checks the bet, payout, balance and lose-screen rules
 * against both the balance stored by BalanceManager and the texts on screen. Some tests click real
 * buttons and let the main looper run. Others set the fifteen panels' symbols themselves and feed
 * the end-of-roll reports, so the outcome is fixed rather than random.
 */
package sol.ofgag.eadf.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.SpinRoundRunnable
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sol.ofgag.eadf.R
import sol.ofgag.eadf.ui.slotsAdapter.BalanceManager
import sol.ofgag.eadf.ui.slotsAdapter.ElementCenterGamePanel

@RunWith(RobolectricTestRunner::class)
class SlotsActivityTest {
    /**
     * A symbol layout with no five matches: symbols 0, 1 and 2 appear four times each and 3
     * appears three times, so the highest count is 4, which the tests treat as a loss.
     */
    private val loss = intArrayOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3)

    private fun stored() = BalanceManager.getBalance(RuntimeEnvironment.getApplication())

    /**
     * A null balance leaves whatever BalanceManager already holds; setup() takes the activity
     * through create, start and resume before it is returned.
     */
    private fun start(balance: Int? = null): SlotsActivity {
        balance?.let { BalanceManager.setBalance(RuntimeEnvironment.getApplication(), it) }
        return Robolectric.buildActivity(SlotsActivity::class.java).setup().get()
    }

    private fun click(a: SlotsActivity, id: Int) {
        a.findViewById<View>(id).performClick()
        // Lets thirty seconds of main-looper time pass so the messages the click posts or delays,
        // such as a spin's rolls, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
    }

    private fun text(a: SlotsActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun panels(a: SlotsActivity) = (1..15).map {
        // Panels are found by the resource names elementCenterGamePanel1 to
        // elementCenterGamePanel15, in that order, which is the order report assigns the types in.
        a.findViewById<ElementCenterGamePanel>(a.resources.getIdentifier("elementCenterGamePanel$it", "id", a.packageName))
    }

    // Sets the panels' symbols and sends the 15 end-of-roll reports of one spin.
    private fun report(a: SlotsActivity, types: IntArray) {
        panels(a).forEachIndexed { i, p -> p.slotType = types[i] }
        repeat(15) { a.onSpinAnimationFinished(0, 0) }
    }

    private fun assertLoseScreen(a: SlotsActivity) {
        listOf(a.tintPanel, a.tvYouLose, a.tvDisplayMenu).forEach { assertEquals(View.VISIBLE, it.visibility) }
        listOf(a.spinButton, a.maxBetButton, a.upBetButton, a.downBetButton).forEach { assertFalse(it.isClickable) }
    }

    @Test
    fun spinTakesTheBetAndPaysForTheMostFrequentSymbol() {
        val a = start(5000)
        click(a, R.id.spin_button)
        // The largest number of panels showing the same symbol after the real, random spin.
        val top = panels(a).groupingBy { it.slotType }.eachCount().values.max()
        // Payouts at the starting bet of 100: counts 5 to 10 come from the table, counts above 10
        // pay 1000 and counts under 5 pay 0. For a top count of 6 the stored balance is 5000 - 100
        // + 130 = 5030.
        val payout = mapOf(5 to 100, 6 to 130, 7 to 180, 8 to 300, 9 to 500, 10 to 700)[top] ?: if (top > 10) 1000 else 0
        assertEquals(5000 - 100 + payout, stored())
        assertEquals("${5000 - 100 + payout}", text(a, R.id.score_text))
        assertEquals("$payout", text(a, R.id.win_count))
        assertTrue(a.spinButton.isClickable)
    }

    @Test
    fun betStepsBy100AndABetUnder100OrOverTheBalanceIsRefused() {
        val a = start(5000)
        click(a, R.id.up_bet_button)
        assertEquals("200", text(a, R.id.bet_count))
        click(a, R.id.down_bet_button)
        click(a, R.id.down_bet_button)
        // Two steps down from 200 go through 100 to 0, which is below the minimum.
        assertEquals("0", text(a, R.id.bet_count))
        click(a, R.id.spin_button)
        assertEquals("100 is a minimum bet!", ShadowToast.getTextOfLatestToast())
        assertEquals(5000, stored())
        assertEquals("5000", text(a, R.id.score_text))
        val poor = start(100)
        click(poor, R.id.up_bet_button)
        click(poor, R.id.spin_button)
        assertEquals("Not enough balance!", ShadowToast.getTextOfLatestToast())
        assertEquals(100, stored())
        assertEquals("100", text(poor, R.id.score_text))
    }

    @Test
    fun fourMatchesPayNothingAndFivePayTheBet() {
        val a = start()
        click(a, R.id.up_bet_button)
        report(a, loss)
        // report never presses the spin button, so no bet is taken; the balance stays at the fresh
        // app's 10000 and four matches add nothing.
        assertEquals(10000, stored())
        assertEquals("0", text(a, R.id.win_count))
        report(a, intArrayOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3))
        // Five matches at a bet of 200 pay the bet itself: 10000 + 200.
        assertEquals(10200, stored())
        assertEquals("10200", text(a, R.id.score_text))
        assertEquals("200", text(a, R.id.win_count))
    }

    @Test
    fun losingTheLastCoinsShowsTheLoseScreen() {
        val a = start(100)
        // The round is started by running SpinRoundRunnable directly instead of clicking, so the
        // looper is not idled before report sets the symbols.
        SpinRoundRunnable(a).run()
        report(a, loss)
        assertEquals(0, stored())
        assertEquals("0", text(a, R.id.score_text))
        assertLoseScreen(a)
    }

    @Test
    fun maxBetThenALossForcesZeroAndTheLoseScreen() {
        val a = start(5000)
        click(a, R.id.max_bet_button)
        assertEquals("5000", text(a, R.id.bet_count))
        // With the whole 5000 as the bet, the loss leaves a stored balance of exactly 0.
        report(a, loss)
        assertEquals(0, stored())
        assertEquals("0", text(a, R.id.score_text))
        assertLoseScreen(a)
    }

    @Test
    fun bonusAddsTenThousandToTheStoredBalanceWhichARestartShows() {
        val a = start(500)
        click(a, R.id.plus_balance)
        assertEquals(10500, stored())
        assertEquals("10500", text(a, R.id.score_text))
        // A second activity, started without setting a balance, reads the stored 10500.
        assertEquals("10500", text(start(), R.id.score_text))
    }
}
