package sol.ofgag.eadf

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class AppSagaOfLegendTest {
    @Test
    fun firstStartStoresPlayerIdAndLaterStartKeepsIt() {
        val app = RuntimeEnvironment.getApplication() as AppSagaOfLegend
        shadowOf(Looper.getMainLooper()).idle()
        val id = app.preferences.onesignalPlayerId
        assertFalse(id.isNullOrEmpty())

        // A later start: a new application on its own context, so OneSignal registers anew.
        val base = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
        }
        val later = AppSagaOfLegend()
        ReflectionHelpers.callInstanceMethod<Unit>(Application::class.java, later, "attach",
            ClassParameter.from(Context::class.java, base))
        later.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(id, later.preferences.onesignalPlayerId)
    }
}
