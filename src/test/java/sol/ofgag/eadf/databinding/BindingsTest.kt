package sol.ofgag.eadf.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun bindingsInflateWithEveryView() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

        // bind throws on any missing view, so inflating at all means every view was found.
        val slots = ActivitySlotsBinding.inflate(inflater)
        listOf(slots.adView, slots.elementCenterGamePanel1, slots.elementCenterGamePanel15, slots.spinButton,
            slots.tintPanel, slots.constraintLayout, slots.linearLayout, slots.tvYouLose).forEach(::assertNotNull)

        val panel = BookOfLegendsCenterGamePanelBinding.inflate(inflater)
        assertNotNull(panel.imgCurrentElementCenterGamePanel)
        assertNotNull(panel.imgNextElementCenterGamePanel)

        val splash = ActivitySplashBinding.inflate(inflater)
        assertNotNull(splash.logoApplication)
        assertNotNull(splash.progressBar)
    }
}
