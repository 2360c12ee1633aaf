package sol.ofgag.eadf.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    private val url = "https://example.com/policy"

    private fun launch(): PrivacyPolicyActivity {
        val intent = Intent(Intent.ACTION_VIEW)
            .setClassName("sol.ofgag.eadf", PrivacyPolicyActivity::class.java.name)
            .putExtra("intent_key_saga_of_legend", url)
        return Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
    }

    private fun web(a: PrivacyPolicyActivity): WebView = a.findViewById(sol.ofgag.eadf.R.id.boomView)

    private fun openPopup(a: PrivacyPolicyActivity): WebView {
        val main = web(a)
        val transport = main.WebViewTransport()
        val msg = Message.obtain(Handler(Looper.getMainLooper()), 1, transport)
        assertTrue(shadowOf(main).webChromeClient!!.onCreateWindow(main, false, true, msg))
        shadowOf(Looper.getMainLooper()).idle()
        return transport.webView!!
    }

    @Test
    fun loadsTheGivenAddress() {
        assertEquals(url, shadowOf(web(launch())).lastLoadedUrl)
    }

    @Test
    fun navigationLoadsWithAppViewHeader() {
        val view = web(launch())
        val next = "https://example.com/next"
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, next))
        assertEquals(next, shadowOf(view).lastLoadedUrl)
        assertEquals("app-view", shadowOf(view).lastAdditionalHttpHeaders["X-Requested-With"])
    }

    @Test
    fun pageFinishedHidesProgressBar() {
        val a = launch()
        shadowOf(web(a)).webViewClient.onPageFinished(web(a), url)
        assertEquals(View.GONE, a.findViewById<View>(sol.ofgag.eadf.R.id.boomProgresss).visibility)
    }

    @Test
    fun mailtoAndTelOpenSendToAndDial() {
        for ((link, action) in listOf("mailto:a@b.c" to Intent.ACTION_SENDTO, "tel:123" to Intent.ACTION_DIAL)) {
            val a = launch()
            shadowOf(web(a)).webViewClient.shouldOverrideUrlLoading(web(a), link)
            val started = shadowOf(a).nextStartedActivity
            assertEquals(action, started.action)
            assertEquals(Uri.parse(link), started.data)
        }
    }

    @Test
    fun policyHostsMakeBackReturnToMainMenu() {
        for (link in listOf("https://x.flycricket.io/privacy", "https://x.wixsite.com/policy")) {
            val a = launch()
            shadowOf(web(a)).webViewClient.shouldOverrideUrlLoading(web(a), link)
            assertEquals(link, shadowOf(web(a)).lastLoadedUrl)
            a.onBackPressed()
            assertEquals(MainMenuActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun popupOpensOverMainAndCloseWindowRestoresMain() {
        val a = launch()
        val popup = openPopup(a)
        assertSame(popup, a.popupWebView)
        assertSame(popup.parent, a.findViewById(sol.ofgag.eadf.R.id.frame_layout))
        assertEquals(View.GONE, web(a).visibility)
        shadowOf(web(a)).webChromeClient!!.onCloseWindow(popup)
        assertEquals(View.VISIBLE, web(a).visibility)
        assertEquals(null, popup.parent)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun backFromPopupRestoresMain() {
        val a = launch()
        val popup = openPopup(a)
        a.onBackPressed()
        assertEquals(View.VISIBLE, web(a).visibility)
        assertEquals(null, popup.parent)
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun fileChooserHandsPickedImageOrCancelToPage() {
        val a = launch()
        var got: Array<Uri>? = null
        var calls = 0
        val callback = ValueCallback<Array<Uri>> { got = it; calls++ }
        assertTrue(shadowOf(web(a)).webChromeClient!!.onShowFileChooser(web(a), callback, null))
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val inner = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, inner.action)
        assertEquals("image/*", inner.type)
        val picked = Uri.parse("content://media/images/1")
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertNotNull(got)
        assertArrayEquals(arrayOf(picked), got)
        shadowOf(web(a)).webChromeClient!!.onShowFileChooser(web(a), callback, null)
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertEquals(2, calls)
        assertEquals(null, got)
    }

    @Test
    fun backGoesBackInHistoryElseFinishes() {
        val a = launch()
        shadowOf(web(a)).setCanGoBack(true)
        a.onBackPressed()
        assertEquals(1, shadowOf(web(a)).goBackInvocations)
        assertFalse(a.isFinishing)
        shadowOf(web(a)).setCanGoBack(false)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Suppress("DEPRECATION")
    @Test
    fun resumeIsFullScreenAndListenerHidesStatusBarAgain() {
        val decor = launch().window.decorView
        assertTrue(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        decor.systemUiVisibility = 0
        decor.dispatchSystemUiVisibilityChanged(0)
        assertTrue(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
    }
}
