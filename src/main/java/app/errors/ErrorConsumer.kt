package app.errors

import io.reactivex.functions.Consumer

/**
 * Prints a stream's error; the stream ends without further handling.
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
