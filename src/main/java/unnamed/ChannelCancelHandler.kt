package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class ChannelCancelHandler(
    private val kind: Int,
    private val obj: Any
) : Function1<Throwable?, Unit> {

    override fun invoke(th: Throwable?) {
        when (this.kind) {
            0 -> (this.obj as ReceiveChannel<*>).cancelConsumed(th)
            1 -> {
                // Cancel every channel; the first failure is rethrown with later ones suppressed.
                var error: Throwable? = null
                for (channel in this.obj as Array<ReceiveChannel<*>>) {
                    try {
                        channel.cancelConsumed(th)
                    } catch (th2: Throwable) {
                        if (error == null) {
                            error = th2
                        } else {
                            error.addSuppressed(th2)
                        }
                    }
                }
                if (error != null) {
                    throw error
                }
            }
            else -> throw NullPointerException()
        }
    }

}
