/*
 * Picks the screen to show after the splash. A url already stored in preferences is used at once;
 * otherwise SlotsLogic.prepareGameForLaunch runs on an IO coroutine and its result goes to
 * openNextScreen on the main thread. The value "disabled" opens the main menu, and any other
 * string is passed as an extra to the privacy policy screen. The splash finishes in both cases.
 */
package sol.ofgag.eadf.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sol.ofgag.eadf.R
import sol.ofgag.eadf.logic.SlotsLogic
import sol.ofgag.eadf.logic.sharedPreferences
import sol.ofgag.eadf.utils.Constants

class SplashActivity : AppCompatActivity() {

    /**
     * Each scope has its own Job, so onDestroy can cancel these coroutines without touching any
     * others.
     */
    val mainScope = CoroutineScope(Dispatchers.Main + Job())
    val ioScope = CoroutineScope(Dispatchers.IO + Job())

    lateinit var logic: SlotsLogic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val prefs = application.sharedPreferences()
        logic = SlotsLogic(this, prefs)

        // A stored url skips the lookup entirely, so SlotsLogic is built but its launch
        // preparation never runs.
        val local = prefs.url
        if (local != null) {
            openNextScreen(local)
            return
        }

        // Resolve the start destination off the main thread, then navigate on the main thread
        ioScope.launch {
            val url = logic.prepareGameForLaunch()
            mainScope.launch {
                openNextScreen(url)
            }
        }

    }

    override fun onDestroy() {
        // A lookup still running when the splash goes must not start a screen afterwards.
        mainScope.cancel()
        ioScope.cancel()
        super.onDestroy()
    }

    fun openNextScreen(url: String) {
        if (url == "disabled") {
            startActivity(Intent(this, MainMenuActivity::class.java))
        } else {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java).apply {
                putExtra(Constants.INTENT_KEY, url)
            })
        }
        // finish drops the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

}
