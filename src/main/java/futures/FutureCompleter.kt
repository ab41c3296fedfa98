/*
 * Completion callback that mirrors a finished Deferred into a completer: cancellation cancels it,
 * any other failure sets the exception, and normal completion sets the Deferred's result.
 */
package futures

import adapters.ImageCloseAction
import app.reflect.LambdaBase
import kotlin.Function1
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal class FutureCompleter(
    private val completer: ImageCloseAction.CloseParams<Any>,
    private val future: Deferred<Any>
) : LambdaBase<Unit>(1), Function1<Any?, Unit> {


    override fun invoke(cause: Any?) {
        val e = cause as Throwable?
        if (e != null) {
            // Cancellation is checked before other errors so it cancels rather than fails the
            // completer.
            if (e is CancellationException) {
                completer.cancel()
            } else {
                completer.setException(e)
            }
        } else {
            completer.set(future.getCompleted())
        }
    }
}
