/*
 * Keeps the player balance as an Int under "balanceValue" in the default shared preferences. A
 * balance of 10000 is returned when nothing has been saved yet.
 */
package sol.ofgag.eadf.ui.slotsAdapter

import android.content.Context
import android.preference.PreferenceManager

class BalanceManager {
    companion object {
        fun getBalance(cnxt: Context?): Int {
            return PreferenceManager.getDefaultSharedPreferences(cnxt).getInt("balanceValue", 10000)
        }

        fun setBalance(cnxt: Context?, balanceValue: Int) {
            // apply writes to disk later, but the in-memory value changes at once, so an immediate
            // getBalance sees it.
            PreferenceManager.getDefaultSharedPreferences(cnxt).edit()
                .putInt("balanceValue", balanceValue).apply()
        }
    }
}
