package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Handed to MobileAds.initialize by the slots screen; the banner is requested right after, so the
 * completion needs no action.
 */
class SlotsAdInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}

    companion object {
        @JvmField
        val instance = SlotsAdInitListener()
    }
}
