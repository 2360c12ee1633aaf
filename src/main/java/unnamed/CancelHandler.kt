package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.MutexImpl
import retrofit2.Call
import shared.coroutines.sync.Releasable

// Cancellation callback; kind selects which target is released or cancelled.
class CancelHandler(
    private val kind: Int,
    private val owner: Any
) : Function1<Throwable?, Unit> {

    override fun invoke(th: Throwable?) {
        when (this.kind) {
            0 -> (this.owner as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            1 -> {
                val lock = this.owner as MutexImpl.a
                lock.`this$0`.unlock(lock.d)
            }
            2 -> {
                val lock = this.owner as MutexImpl.b
                lock.`this$0`.unlock(lock.d)
            }
            3 -> (this.owner as Releasable).release()
            4 -> (this.owner as Call<*>).cancel()
            5 -> (this.owner as Call<*>).cancel()
            6 -> (this.owner as Call<*>).cancel()
            else -> throw NullPointerException()
        }
    }

}
