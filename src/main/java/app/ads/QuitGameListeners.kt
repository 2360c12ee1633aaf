package app.ads

import android.app.Activity
import android.view.View

/**
 * Quit Game: closes every activity of the app, starting from the clicked view's activity.
 */
class QuitGameListeners : View.OnClickListener {
    override fun onClick(v: View) {
        (v.context as Activity).finishAffinity()
    }

    companion object {
        @JvmField
        val INSTANCE = QuitGameListeners()
    }
}
