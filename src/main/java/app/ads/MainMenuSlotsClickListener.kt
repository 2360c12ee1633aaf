/*
 * Starts SlotsActivity from the main menu on each tap, with no extras and no press animation.
 */
package app.ads

import android.content.Intent
import android.view.View
import sol.ofgag.eadf.ui.MainMenuActivity
import sol.ofgag.eadf.ui.SlotsActivity

class MainMenuSlotsClickListener(private val activity: MainMenuActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, SlotsActivity::class.java))
    }
}
