/*
 * Shared callbacks that take a throwable; both preset instances ignore the argument and return
 * null.
 */
package unnamed

class NoOpHandler : Function1<Throwable?, Any?> {
    companion object {
        val ZERO: NoOpHandler = NoOpHandler(0)
        val ONE: NoOpHandler = NoOpHandler(1)
    }

    private val kind: Int

    constructor(i: Int) {
        this.kind = i
    }

    /**
     * Kinds 0 and 1 both yield null; any other kind throws NullPointerException.
     */
    override fun invoke(th: Throwable?): Any? = if (this.kind != 0) {
        if (this.kind != 1) {
            throw NullPointerException()
        } else {
            null
        }
    } else {
        null
    }

}
