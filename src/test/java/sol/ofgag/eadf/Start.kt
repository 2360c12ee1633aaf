package sol.ofgag.eadf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sol.ofgag.eadf.ui.PrivacyPolicyActivity

/**
 * The app's start under Robolectric, its host here (start.sh runs it): the host has created the
 * Application that the manifest names; this starts the launcher activity, follows each activity
 * that is started and prints each screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val url = (activity as? PrivacyPolicyActivity)?.let { " loading " + shadowOf(it.webView).lastLoadedUrl }
            println("Screen: ${type.name}${url ?: ""}")
            intent = null
            for (wait in 1..200) {
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(activity).nextStartedActivity ?: if (activity.isFinishing) break else null
                if (intent != null) break
                Thread.sleep(50)
            }
        }
    }
}
