package misc

import concurrent.BlockCallable
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/** Runs a database write off the main thread. */
object TaskRunner {
    fun execute(body: () -> Unit) {
        Completable.fromCallable(BlockCallable(body)).subscribeOn(Schedulers.io()).subscribe()
    }
}
