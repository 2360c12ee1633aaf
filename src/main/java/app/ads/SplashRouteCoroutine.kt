/*
 * Passes the stored key to the splash activity's openNextScreen on run.
 */
package app.ads

import sol.ofgag.eadf.ui.SplashActivity

class SplashRouteCoroutine (private val activity: SplashActivity, private val key: String) {

    fun run() {
        activity.openNextScreen(key)
    }
}
