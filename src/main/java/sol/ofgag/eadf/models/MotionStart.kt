/*
 * Result wrapper where MotionCompleted carries data and MotionIncompleted carries an exception,
 * and @Keep stops code shrinking from removing either class.
 */
package sol.ofgag.eadf.models

import androidx.annotation.Keep

@Keep
sealed class MotionStart<out R> {
    @Keep
    data class MotionCompleted<out T>(val data: T) : MotionStart<T>()

    /**
     * Typing it as MotionStart<Nothing> lets covariance fit it into any MotionStart<R>.
     */
    @Keep
    data class MotionIncompleted(val e: Exception = Exception()) : MotionStart<Nothing>()
}
