/*
 * Opens PrivacyPolicyActivity from the main menu and passes it a fixed policy address as a string
 * extra under Constants.INTENT_KEY.
 */
package app.ads

import android.content.Intent
import android.view.View
import sol.ofgag.eadf.ui.MainMenuActivity
import sol.ofgag.eadf.ui.PrivacyPolicyActivity
import sol.ofgag.eadf.utils.Constants

class MainMenuPrivacyClickListener(private val activity: MainMenuActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, PrivacyPolicyActivity::class.java)
        intent.putExtra(Constants.INTENT_KEY,"https://app-privacy.example/privacy-policy")
        activity.startActivity(intent)
    }
}
