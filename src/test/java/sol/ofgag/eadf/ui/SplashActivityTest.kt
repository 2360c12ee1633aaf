/*
 * Checks where SplashActivity sends the user, based on the url saved in the app's preferences. The
 * value "disabled" opens MainMenuActivity and finishes the splash. A stored address opens
 * PrivacyPolicyActivity, whose WebView then loads it.
 */
package sol.ofgag.eadf.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sol.ofgag.eadf.AppSagaOfLegend

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * The url is written after buildActivity but before setup, so it is already in place when the
     * splash's onCreate runs.
     */
    private fun launchWith(stored: String) =
        Robolectric.buildActivity(SplashActivity::class.java).also {
            (RuntimeEnvironment.getApplication() as AppSagaOfLegend).preferences.url = stored
        }.setup().get()

    @Test
    fun storedDisabledOpensTheMainMenu() {
        val splash = launchWith("disabled")
        assertEquals(MainMenuActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedAddressOpensTheWebViewLoadingIt() {
        val next = shadowOf(launchWith("https://t.example/s")).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, next.component!!.className)
        // The captured intent is passed to the new activity, so it starts with the same intent the
        // splash sent.
        val web = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, next).setup().get()
        assertEquals("https://t.example/s", shadowOf(web.webView).lastLoadedUrl)
    }
}
