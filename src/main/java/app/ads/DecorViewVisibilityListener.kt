package app.ads

import android.view.View

class DecorViewVisibilityListener(private val decorView : View) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Whenever the status bar becomes visible again, hide it
        if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Assigning instead of OR-ing clears every other system UI flag on this view.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}
