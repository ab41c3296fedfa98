/*
 * A completion handler that runs its handler at most once, whichever of invoke or onCancellation
 * is called first and on whichever thread.
 */
package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnCancelOnce(val handler: (Throwable?) -> Unit) : CompletionHandler() {
    /**
     * This must stay a volatile Int named _invoked: INVOKED_UPDATER finds the field by that name,
     * and the updater rejects fields that are not volatile.
     */
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }

    override fun onCancellation(cause: Throwable?) {
        // the handler runs at most once
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) handler.invoke(cause)
    }

    companion object {
        @JvmField
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<OnCancelOnce> =
            AtomicIntegerFieldUpdater.newUpdater(
                OnCancelOnce::class.java,
                "_invoked"
            )
    }
}
