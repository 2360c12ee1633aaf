package sol.ofgag.eadf.ui

import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sol.ofgag.eadf.R

@RunWith(RobolectricTestRunner::class)
class MainMenuActivityTest {
    @Test
    fun menuOpensSlotsAndPolicyQuitsAndAsksForBanner() {
        val activity = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        val play = activity.findViewById<TextView>(R.id.play_button)
        val privacy = activity.findViewById<TextView>(R.id.privacy_policy_button)
        val quit = activity.findViewById<TextView>(R.id.quit_game_button)
        assertEquals("Start Game", play.text.toString())
        assertEquals("Privacy Policy", privacy.text.toString())
        assertEquals("Quit Game", quit.text.toString())

        play.performClick()
        assertEquals(SlotsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        privacy.performClick()
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, policy.component?.className)
        assertTrue(policy.getStringExtra("intent_key_saga_of_legend")!!.startsWith("https://"))

        val request = AdView::class.java.getDeclaredField("lastRequest").apply { isAccessible = true }
        assertNotNull(request.get(activity.findViewById<AdView>(R.id.adViewMainMenu)))

        quit.performClick()
        assertTrue(activity.isFinishing)
    }
}
