/*
 * Runs a fifteen-panel slot machine screen: onCreate binds the views, hands each button to a press
 * listener built with this activity, registers the activity as spin listener on every panel and
 * starts the banner ad. Each panel calls onSpinAnimationFinished when its spin ends, and only the
 * fifteenth call in a round does the work. That call reads every panel's slotType, finds the most
 * frequent type, pulses those panels and turns its count into a payout multiplier. It then writes
 * the new balance to BalanceManager and the score label, and shows the lose overlay when the
 * balance is zero or below. The counters animationCounter, spinCounter and lossPending, the
 * balance field and interstitialAd carry state from one spin to the next, and all lateinit views
 * must be bound in onCreate before any callback arrives.
 */
package sol.ofgag.eadf.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.support.multidex.MultiDex
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.DisplayMenuPressListener
import app.ads.DisplayMenuResetRunnable
import app.ads.DownBetButtonPressListener
import app.ads.DownBetButtonResetRunnable
import app.ads.MainMenuButtonPressListener
import app.ads.MainMenuButtonResetRunnable
import app.ads.MaxBetButtonPressListener
import app.ads.MaxBetButtonResetRunnable
import app.ads.SlotsAdInitListener
import app.ads.SpinButtonResetRunnable
import app.ads.SpinButtonTouchListener
import app.ads.UpBetButtonPressListener
import app.ads.UpBetButtonResetRunnable
import app.ads.WatchAdBonusListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import sol.ofgag.eadf.R
import sol.ofgag.eadf.ui.slotsAdapter.BalanceManager
import sol.ofgag.eadf.ui.slotsAdapter.ElementCenterGamePanel
import sol.ofgag.eadf.ui.slotsAdapter.ListenerSpinAnim

/**
 * The activity implements ListenerSpinAnim so that the fifteen panels can report back to it
 * directly, and it hands itself to every press listener and reset runnable so that they can reach
 * its public fields.
 */
@Suppress("UNUSED_EXPRESSION", "SetTextI18n")
class SlotsActivity : AppCompatActivity(), ListenerSpinAnim {
    /**
     * The fifteen panels are bound in onCreate. Their number fixes the order of the slots array
     * and the index-to-panel mapping in the pulse switch, where panel N sits at index N-1.
     */
    lateinit var elementCenterGamePanel1: ElementCenterGamePanel
    lateinit var elementCenterGamePanel2: ElementCenterGamePanel
    lateinit var elementCenterGamePanel3: ElementCenterGamePanel
    lateinit var elementCenterGamePanel4: ElementCenterGamePanel
    lateinit var elementCenterGamePanel5: ElementCenterGamePanel
    lateinit var elementCenterGamePanel6: ElementCenterGamePanel
    lateinit var elementCenterGamePanel7: ElementCenterGamePanel
    lateinit var elementCenterGamePanel8: ElementCenterGamePanel
    lateinit var elementCenterGamePanel9: ElementCenterGamePanel
    lateinit var elementCenterGamePanel10: ElementCenterGamePanel
    lateinit var elementCenterGamePanel11: ElementCenterGamePanel
    lateinit var elementCenterGamePanel12: ElementCenterGamePanel
    lateinit var elementCenterGamePanel13: ElementCenterGamePanel
    lateinit var elementCenterGamePanel14: ElementCenterGamePanel
    lateinit var elementCenterGamePanel15: ElementCenterGamePanel
    /**
     * Made visible again when a round completes; its clickability is switched by enableButtons and
     * disableButtons.
     */
    lateinit var spinButton: Button
    /**
     * The bet step controls are TextViews, but they get click listeners and clickability like the
     * Buttons.
     */
    lateinit var upBetButton: TextView
    lateinit var downBetButton: TextView
    lateinit var mainMenuButtonSpin: Button
    lateinit var maxBetButton: Button
    lateinit var scoreText: TextView
    lateinit var betText: TextView
    /**
     * The payout parses this label's text with toInt, so it has to hold a plain integer; onCreate
     * sets it to "100".
     */
    lateinit var betCount: TextView
    lateinit var winText: TextView
    /**
     * Shows the amount won on the last spin, or 0 after a losing spin.
     */
    lateinit var winCount: TextView
    /**
     * The tint panel, tvYouLose and tvDisplayMenu form the lose overlay that fadeIn and zoomIn
     * reveal when the balance reaches zero or below.
     */
    lateinit var tintPanel: FrameLayout
    lateinit var tvYouLose: TextView
    /**
     * Completed spins in the current ad cycle: a load request goes out at 3, and at 5 the ad is
     * shown if ready and the counter returns to 0.
     */
    var spinCounter = 0
    /**
     * Incremented once per completed round and never reset in this class.
     */
    var spinsDone = 0
    /**
     * Number of panel completion reports seen in the current round; it runs from 0 to 14 and goes
     * back to 0 after the fifteenth report is handled.
     */
    var animationCounter = 0
    /**
     * Set to 100 in onCreate. The payout reads the bet from betCount's text, not from this field.
     */
    var currentBet = 0
    /**
     * Compared with 1 on a losing spin, where it forces the balance to 0. Any winning spin sets it
     * back to 0.
     */
    var lossPending = 0
    /**
     * Null until the load callback delivers an ad; set back to null on load failure and right
     * after the ad is shown.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Handler() with no arguments binds to the looper of the thread that builds the activity, so
     * runnables posted through it run on that thread.
     */
    val uiHandler = Handler()
    /**
     * The six reset runnables stay null until onCreate builds them, so they can only be used once
     * onCreate has run.
     */
    var upBetResetRunnable: Runnable? = null
    var mainMenuResetRunnable: Runnable? = null
    var displayMenuResetRunnable: Runnable? = null
    var maxBetResetRunnable: Runnable? = null
    var spinResetRunnable: Runnable? = null
    var downBetResetRunnable: Runnable? = null
    /**
     * Its click starts WatchAdBonusListener with this activity.
     */
    lateinit var plusBalanceButton: TextView
    lateinit var balanceText: TextView
    lateinit var tvDisplayMenu: TextView
    /**
     * Banner view; onCreate requests one ad for it after starting MobileAds.
     */
    lateinit var mAdView: AdView
    /**
     * This starts at 10000, but the score label is filled from BalanceManager in onCreate. Spins and
     * the bonus start from the stored balance and write this field.
     */
    var balance = 10000

    companion object {
        @JvmField
        val ZERO = 0
    }

    /**
     * Only isClickable changes; the views stay visible. The main menu, plus-balance and
     * display-menu views are left alone, so they still respond while the lose overlay is up.
     * View.setOnClickListener makes a view clickable again, so attaching a listener after this
     * call undoes it for that view.
     */
    fun disableButtons() {
        maxBetButton.isClickable = false
        spinButton.isClickable = false
        upBetButton.isClickable = false
        downBetButton.isClickable = false
    }

    /**
     * Called once in onCreate and again at the end of each complete round, before the loss check
     * that may call disableButtons.
     */
    fun enableButtons() {
        maxBetButton.isClickable = true
        spinButton.isClickable = true
        upBetButton.isClickable = true
        downBetButton.isClickable = true
    }

    /**
     * Order matters here: setContentView must come before every findViewById, each panel must be
     * found before setListenerSpinAnim is called on it, and the reset runnables are built before
     * the press listeners that get the activity.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen flag is set before the content view is inflated.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        MultiDex.install(this)
        setContentView(R.layout.activity_slots)
        balanceText = findViewById(R.id.balance_text)
        // The fixed labels and the starting numbers are set from code, not from the layout.
        balanceText.setText("Balance:")
        tintPanel = findViewById(R.id.tintPanel)
        tvYouLose = findViewById(R.id.tvYouLose)
        tvDisplayMenu = findViewById(R.id.tvDisplayMenu)
        betText = findViewById(R.id.bet_text)
        betText.setText("Bet:")
        betCount = findViewById(R.id.bet_count)
        // Starts at the same 100 that currentBet is given below, so the label and the field agree
        // at launch.
        betCount.setText("100")
        winText = findViewById(R.id.win_text)
        winText.setText("Win:")
        winCount = findViewById(R.id.win_count)
        winCount.setText("0")
        plusBalanceButton = findViewById(R.id.plus_balance)
        // The bonus listener gets the whole activity, so it can read or change balance and the
        // score views.
        plusBalanceButton.setOnClickListener(WatchAdBonusListener(activity = this))
        // Restarts the ad cycle for each new instance of the activity.
        spinCounter = 0
        mAdView = findViewById(R.id.adView)
        elementCenterGamePanel1 = findViewById(R.id.elementCenterGamePanel1)
        elementCenterGamePanel2 = findViewById(R.id.elementCenterGamePanel2)
        elementCenterGamePanel3 = findViewById(R.id.elementCenterGamePanel3)
        elementCenterGamePanel4 = findViewById(R.id.elementCenterGamePanel4)
        elementCenterGamePanel5 = findViewById(R.id.elementCenterGamePanel5)
        elementCenterGamePanel6 = findViewById(R.id.elementCenterGamePanel6)
        elementCenterGamePanel7 = findViewById(R.id.elementCenterGamePanel7)
        elementCenterGamePanel8 = findViewById(R.id.elementCenterGamePanel8)
        elementCenterGamePanel9 = findViewById(R.id.elementCenterGamePanel9)
        elementCenterGamePanel10 = findViewById(R.id.elementCenterGamePanel10)
        elementCenterGamePanel11 = findViewById(R.id.elementCenterGamePanel11)
        elementCenterGamePanel12 = findViewById(R.id.elementCenterGamePanel12)
        elementCenterGamePanel13 = findViewById(R.id.elementCenterGamePanel13)
        elementCenterGamePanel14 = findViewById(R.id.elementCenterGamePanel14)
        elementCenterGamePanel15 = findViewById(R.id.elementCenterGamePanel15)
        spinButton = findViewById(R.id.spin_button)
        upBetButton = findViewById(R.id.up_bet_button)
        downBetButton = findViewById(R.id.down_bet_button)
        mainMenuButtonSpin = findViewById(R.id.main_menu_button_spin)
        maxBetButton = findViewById(R.id.max_bet_button)
        // Starting bet, matching the "100" in betCount.
        currentBet = 100
        // All four bet and spin controls start clickable.
        enableButtons()
        scoreText = findViewById(R.id.score_text)
        // The label shows the stored balance, but the balance field keeps its initial value until
        // a spin writes it.
        scoreText.setText(BalanceManager.getBalance(cnxt = this).toString())
        // Every one of the fifteen panels must be registered here. If one were missing,
        // animationCounter would stop at 14 and the round would never finish.
        elementCenterGamePanel1.setListenerSpinAnim(this)
        elementCenterGamePanel2.setListenerSpinAnim(this)
        elementCenterGamePanel3.setListenerSpinAnim(this)
        elementCenterGamePanel4.setListenerSpinAnim(this)
        elementCenterGamePanel5.setListenerSpinAnim(this)
        elementCenterGamePanel6.setListenerSpinAnim(this)
        elementCenterGamePanel7.setListenerSpinAnim(this)
        elementCenterGamePanel8.setListenerSpinAnim(this)
        elementCenterGamePanel9.setListenerSpinAnim(this)
        elementCenterGamePanel10.setListenerSpinAnim(this)
        elementCenterGamePanel11.setListenerSpinAnim(this)
        elementCenterGamePanel12.setListenerSpinAnim(this)
        elementCenterGamePanel13.setListenerSpinAnim(this)
        elementCenterGamePanel14.setListenerSpinAnim(this)
        elementCenterGamePanel15.setListenerSpinAnim(this)
        // Each reset runnable gets the activity. They are stored in the nullable fields above for
        // the press listeners to use.
        upBetResetRunnable = UpBetButtonResetRunnable(activity = this)
        mainMenuResetRunnable = MainMenuButtonResetRunnable(activity = this)
        displayMenuResetRunnable = DisplayMenuResetRunnable(activity = this)
        maxBetResetRunnable = MaxBetButtonResetRunnable(activity = this)
        spinResetRunnable = SpinButtonResetRunnable(activity = this)
        downBetResetRunnable = DownBetButtonResetRunnable(activity = this)
        // The press listeners are attached after the runnables exist, so a tap cannot reach a
        // listener before its reset runnable is built.
        mainMenuButtonSpin.setOnClickListener(MainMenuButtonPressListener(this))
        upBetButton.setOnClickListener(UpBetButtonPressListener(this))
        downBetButton.setOnClickListener(DownBetButtonPressListener(this))
        tvDisplayMenu.setOnClickListener(DisplayMenuPressListener(this))
        spinButton.setOnClickListener(SpinButtonTouchListener(this))
        maxBetButton.setOnClickListener(MaxBetButtonPressListener(this))
        // Starts the Mobile Ads SDK with a shared init listener, then requests the banner ad at
        // once.
        MobileAds.initialize(this, SlotsAdInitListener.instance)
        mAdView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Makes the view visible, sends an immediate alpha of 0, then an alpha of 1 over 1000 ms. Both
     * requests go to the view's single ViewPropertyAnimator.
     */
    fun fadeIn(element: View) {
        element.visibility = View.VISIBLE
        element.animate().alpha(0.0f).setDuration(0L).start()
        element.animate().alpha(1.0f).setDuration(1000L).start()
    }

    /**
     * Same pattern as fadeIn, but on scaleX and scaleY: the view jumps to scale 0 and then grows
     * to full size over 1000 ms.
     */
    fun zoomIn(element: View) {
        element.visibility = View.VISIBLE
        element.animate().scaleX(0.0f)
            .scaleY(0.0f).setDuration(0L)
            .start()
        element.animate().scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(1000L).start()
    }

    /**
     * Called once per panel at the end of its spin. The finalSlotType and target arguments are not
     * used; the results are read from each panel's slotType. With fifteen panels, calls one to
     * fourteen only raise animationCounter from 0 to 14, and the fifteenth call runs everything
     * below.
     */
    override fun onSpinAnimationFinished(finalSlotType: Int, target: Int) {
        // Wait until all 15 panels have reported the end of their spin
        if (animationCounter < 14) {
            animationCounter++
        } else {
            // Brings the spin button back for the next round.
            spinButton.visibility = View.VISIBLE
            // Ad cycle trace: after the 3rd round a load request is sent, after the 5th the loaded
            // ad is shown and the counter returns to 0, so the next request goes out after round
            // 8.
            spinCounter++
            if (spinCounter == 3) {
                // The load is asynchronous. The callback below fills interstitialAd later, and the
                // spin == 5 check only sees the result if it has arrived by then.
                InterstitialAd.load(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        // A failed load leaves the field null, so round five logs instead of
                        // showing an ad.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("AD_INTERSTITIAL", adError.message)
                            this@SlotsActivity.interstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            Log.d("AD_INTERSTITIAL", "Ad was loaded.")
                            // Stores the ad for the spin == 5 check; it stays here until that
                            // check shows it.
                            this@SlotsActivity.interstitialAd = interstitialAd
                        }
                    })
            }

            // If the load has not finished or has failed by the 5th spin, no ad is shown. The
            // counter still resets, so the next request goes out three spins later. An ad shows
            // once, so a shown one is dropped.
            if (spinCounter == 5) {
                spinCounter = 0
                if (interstitialAd != null) {
                    interstitialAd!!.show(this)
                    interstitialAd = null
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }
            // Controls are re-enabled before the result is judged. A losing result below calls
            // disableButtons again, so on a game-over round they end up unclickable.
            enableButtons()

            // Counted on every complete round, win or loss.
            spinsDone++
            val slots = arrayOf(
                elementCenterGamePanel1.slotType,
                elementCenterGamePanel2.slotType,
                elementCenterGamePanel3.slotType,
                elementCenterGamePanel4.slotType,
                elementCenterGamePanel5.slotType,
                elementCenterGamePanel6.slotType,
                elementCenterGamePanel7.slotType,
                elementCenterGamePanel8.slotType,
                elementCenterGamePanel9.slotType,
                elementCenterGamePanel10.slotType,
                elementCenterGamePanel11.slotType,
                elementCenterGamePanel12.slotType,
                elementCenterGamePanel13.slotType,
                elementCenterGamePanel14.slotType,
                elementCenterGamePanel15.slotType
            )
            // One counter per slot type. The when below only counts types 0 to 4, so any other
            // slotType value adds to no counter.
            val slotCounts = IntArray(ElementCenterGamePanel.QUANTITY_SLOTS)
            for (slotType in slots) {
                when (slotType) {
                    0 -> slotCounts[0]++
                    1 -> slotCounts[1]++
                    2 -> slotCounts[2]++
                    3 -> slotCounts[3]++
                    4 -> slotCounts[4]++
                }
            }
            // maxOrNull returns null only for an empty array. Example: counts [2,5,5,3,0] give 5.
            val maxSlotCount = slotCounts.maxOrNull()
            // First slot type that reaches the highest count
            val mostAppearances = when (maxSlotCount) {
                // The first matching branch wins, so with counts [2,5,5,3,0] the result is 1 and
                // type 2 is not pulsed despite the tie. A null maximum matches none of the Int
                // branches and falls to 4.
                slotCounts[0] -> 0
                slotCounts[1] -> 1
                slotCounts[2] -> 2
                slotCounts[3] -> 3
                else -> 4
            }
            // Pulse every panel showing the most frequent slot type
            for (i in slots.indices) {
                // The pulse runs on every round, including losing rounds where the top count is
                // four or less.
                if (slots[i] == mostAppearances) {
                    // Index i maps to panel i+1. Every branch builds the same pulse; only the
                    // target panel differs.
                    when (i) {
                        0 -> {
                            // Given a single end value, each holder animates from the property's
                            // current value to 1.25. REVERSE with repeatCount 11 gives 12 passes
                            // of 300 ms, 3.6 s in all. Because the count of passes is even, the
                            // panel ends at the scale it started from.
                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel1,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )
                            // The repeat count must stay odd for the REVERSE pulse to end on the
                            // starting scale; an even count would leave the panel at 1.25.
                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        1 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel2,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )
                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        2 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel3,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        3 -> {
                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel4,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        4 -> {
                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel5,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        5 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel6,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        6 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel7,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        7 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel8,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        8 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel9,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        9 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel10,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        10 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel11,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        11 -> {
                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel12,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        12 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel13,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        13 -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel14,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                        else -> {

                            val layout = ObjectAnimator.ofPropertyValuesHolder(
                                elementCenterGamePanel15,
                                PropertyValuesHolder.ofFloat(
                                    "scaleX",
                                    1.25f
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "scaleY",
                                    1.25f
                                )
                            )

                            layout.repeatCount = 11
                            layout.duration = 300L
                            layout.repeatMode = ValueAnimator.REVERSE
                            layout.start()
                        }
                    }
                }
            }
            // Null only when slotCounts is empty; then no payout or balance update happens, but
            // animationCounter is still reset below.
            if (maxSlotCount != null) {
                // Payout multiplier depends on how many panels show the most frequent slot type
                val multiplier = when {
                    // The count of the most frequent type picks the multiplier. For example, 5
                    // panels give 1.0, 9 give 5.0, and 11 to 15 give 10.0. Four or fewer counts as
                    // a loss.
                    maxSlotCount <= 4 -> 0.0f
                    maxSlotCount == 5 -> 1.0f
                    maxSlotCount == 6 -> 1.3f
                    maxSlotCount == 7 -> 1.8f
                    maxSlotCount == 8 -> 3.0f
                    maxSlotCount == 9 -> 5.0f
                    maxSlotCount == 10 -> 7.0f

                    else -> 10.0f
                }
                // The exact float comparison works because a losing count assigns the literal
                // 0.0f.
                if (multiplier == 0.0f) {
                    // A max bet sets lossPending to 1; then a losing spin forces the balance to 0 and
                    // shows the lose screen directly.
                    if (lossPending == 1) {
                        fadeIn(tintPanel)
                        zoomIn(tvYouLose)
                        zoomIn(tvDisplayMenu)
                        disableButtons()
                        // Forcing 0 also satisfies the balance check below, which runs the same
                        // overlay and disable calls a second time.
                        balance = 0
                    }
                    // The losing path stores and shows the balance field as it stands; it does not
                    // re-read BalanceManager or subtract the bet here.
                    scoreText.text = balance.toString()
                    BalanceManager.setBalance(this, balance)
                    winCount.text = 0.toString()
                    // A balance of zero or below ends the game: the overlay appears and the four
                    // bet and spin controls stop responding until the activity changes their state
                    // again.
                    if (balance < 0
                        || balance == 0
                    ) {
                        fadeIn(tintPanel)
                        zoomIn(tvYouLose)
                        zoomIn(tvDisplayMenu)
                        disableButtons()
                    }
                } else {
                    // Any win cancels a pending max-bet loss.
                    lossPending = 0
                    // toInt throws NumberFormatException if betCount holds anything but an
                    // integer.
                    val betAmount = betCount.text.toString().toInt()
                    // The toInt truncates toward zero: a bet of 250 at 3.0 pays 750, while a bet
                    // of 15 at 1.3 pays 19, not 19.5.
                    val winAmount = (betAmount * multiplier).toInt()
                    winCount.text = winAmount.toString()
                    // A win starts from the stored balance, not from the field, and then
                    // overwrites the field. Example: stored 9900 plus a win of 180 gives 9980.
                    balance = BalanceManager.getBalance(cnxt = this) + winAmount
                    // After a win, this is only reached if the stored balance was already at or
                    // below minus the win.
                    if (balance < 0 || balance == 0) {
                        scoreText.text = balance.toString()
                        BalanceManager.setBalance(this, balance)
                        fadeIn(tintPanel)
                        zoomIn(tvYouLose)
                        zoomIn(tvDisplayMenu)
                        disableButtons()
                    } else {
                        // The new balance is saved before the label is updated, so the stored
                        // value and the displayed value match after the round.
                        BalanceManager.setBalance(this, balance)
                        scoreText.text = balance.toString()
                    }
                }
            }
            // Resetting only after all the handling means the next round again needs fifteen fresh
            // reports before it is judged.
            animationCounter = 0
        }
    }
}
