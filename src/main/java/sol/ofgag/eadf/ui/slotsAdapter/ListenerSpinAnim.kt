/*
 * Lets a reel panel report the symbol it stopped on, along with the spin's step target.
 */
package sol.ofgag.eadf.ui.slotsAdapter

interface ListenerSpinAnim {
    fun onSpinAnimationFinished(finalSlotType: Int, target: Int)
}
