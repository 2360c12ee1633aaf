/*
 * Finishes the slots activity; a tap on the menu text posts it after 160 ms.
 */
package app.ads

import sol.ofgag.eadf.ui.SlotsActivity

class ExitActivityRunnable(private val activity: SlotsActivity): Runnable {
    override fun run() {
        activity.finish()
    }
}
