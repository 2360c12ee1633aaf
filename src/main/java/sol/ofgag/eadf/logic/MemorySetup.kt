/*
 * Exposes three string settings from the private SharedPreferences file prefs; setters save with
 * apply, which writes asynchronously.
 */
package sol.ofgag.eadf.logic

import android.content.Context
import android.content.SharedPreferences

class MemorySetup(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /**
     * Stored under the key result.
     */
    var url: String?
        get() = prefs.getString("result", null)
        set(value) {
            val editor = prefs.edit()
            editor.putString("result", value)
            editor.apply()
        }
    var onesignalPlayerId: String?
        get() = prefs.getString("onesignal_player_id", null)
        set(value) {
            // Passing null removes the key, so the getter returns null again.
            val editor = prefs.edit()
            editor.putString("onesignal_player_id", value)
            editor.apply()
        }
    /**
     * Never null: an absent key reads as none.
     */
    var advertisingId: String
        get() = prefs.getString("advertiser_id", null) ?: "none"
        set(value) {
            val editor = prefs.edit()
            editor.putString("advertiser_id", value)
            editor.apply()
        }
}
