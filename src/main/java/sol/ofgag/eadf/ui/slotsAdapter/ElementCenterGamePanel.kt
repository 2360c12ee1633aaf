/*
 * Shows one reel cell that scrolls through symbol images one step at a time. Each onProvideIndex
 * call slides the current image up and the next image in from below. When that animation ends, the
 * panel shows the image for oldImgCenterGamePanel mod 5. It repeats itself until the counter
 * equals target, then shows the image for index and reports through ListenerSpinAnim.
 * setListenerSpinAnim must be called before a spin ends, because the listener is lateinit.
 */
package sol.ofgag.eadf.ui.slotsAdapter

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import sol.ofgag.eadf.R

class ElementCenterGamePanel : FrameLayout {
    /**
     * Both slotType and tag hold the symbol shown: 0 to 4 during the steps, and the raw index at
     * the end.
     */
    var slotType = 0
    /**
     * Step counter for the running spin. It is reset to 0 once target is reached, so the next spin
     * starts from zero.
     */
    var oldImgCenterGamePanel = 0
    /**
     * Milliseconds per step. A spin with target 20 runs 21 steps, for counter values 0 through 20,
     * which takes about 840 ms.
     */
    private val animDuration: Long = 40
    lateinit var imgCurrentElementCenterGamePanel: ImageView
    lateinit var imgNextElementCenterGamePanel: ImageView
    private lateinit var listenerSpinAnim: ListenerSpinAnim
    fun setListenerSpinAnim(listener: ListenerSpinAnim) { listenerSpinAnim = listener }

    companion object {
        const val QUANTITY_SLOTS = 5
    }

    constructor(cnxt: Context) : super(cnxt) {
        initViews()
    }

    constructor(cnxt: Context, setAtt: AttributeSet) : super(cnxt, setAtt) {
        initViews()
    }

    constructor(cnxt: Context, setAtt: AttributeSet, styleDef: Int) : super(
        cnxt,
        setAtt,
        styleDef
    ) {
        initViews()
    }

    fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.book_of_legends_center_game_panel, this)
        imgCurrentElementCenterGamePanel = rootView.findViewById(R.id.imgCurrentElementCenterGamePanel)
        imgNextElementCenterGamePanel = rootView.findViewById(R.id.imgNextElementCenterGamePanel)
        // No layout has happened yet, so height is 0 here. onProvideIndex sets the real offset
        // before each step.
        imgNextElementCenterGamePanel.translationY = height.toFloat()
    }

    fun onProvideIndex(index: Int, target: Int) {
        imgCurrentElementCenterGamePanel.animate().translationY(-height.toFloat())
            .setDuration(animDuration).start()
        // The next image is moved back below the panel on every step, so it always slides in from
        // the bottom.
        imgNextElementCenterGamePanel.translationY = imgNextElementCenterGamePanel.height.toFloat()
        imgNextElementCenterGamePanel.animate().translationY(0f).setDuration(animDuration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    imgNextElementCenterGamePanel.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator?) {
                    imgNextElementCenterGamePanel.visibility = GONE
                    // A counter of 7 gives 7 % 5 = 2, the third image, so the symbols cycle in a
                    // fixed order.
                    val idSlot = oldImgCenterGamePanel % QUANTITY_SLOTS
                    imgCurrentElementCenterGamePanel.setImageResource(
                        when (idSlot) {
                            0 -> R.drawable.img_element_center_game_panel_1
                            1 -> R.drawable.img_element_center_game_panel_2
                            2 -> R.drawable.img_element_center_game_panel_3
                            3 -> R.drawable.img_element_center_game_panel_4
                            else -> R.drawable.img_element_center_game_panel_5
                        }
                    )
                    slotType = idSlot
                    tag = idSlot
                    // The current image snaps back into place while the next one is hidden, so one
                    // step looks like a single shift.
                    imgCurrentElementCenterGamePanel.translationY = 0f
                    // Keep rolling one step at a time until the target step is reached
                    if (oldImgCenterGamePanel != target) {
                        // This call only starts the animations, and its end callback runs later.
                        // The increment below therefore lands before that callback reads the
                        // counter.
                        onProvideIndex(index, target)
                        oldImgCenterGamePanel++
                    } else {
                        // The counter is reset before reporting, so the listener can start a new
                        // spin at once.
                        oldImgCenterGamePanel = 0
                        slotType = 0
                        // Any index outside 0 to 3, including negative values, shows the fifth
                        // image.
                        imgCurrentElementCenterGamePanel.setImageResource(
                            when (index) {
                                0 -> R.drawable.img_element_center_game_panel_1
                                1 -> R.drawable.img_element_center_game_panel_2
                                2 -> R.drawable.img_element_center_game_panel_3
                                3 -> R.drawable.img_element_center_game_panel_4
                                else -> R.drawable.img_element_center_game_panel_5
                            }
                        )
                        slotType = index
                        tag = index
                        // For index 7 the listener receives 7 % 5 = 2, while slotType and tag keep
                        // 7.
                        listenerSpinAnim.onSpinAnimationFinished(index % QUANTITY_SLOTS, target)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
    }

}
