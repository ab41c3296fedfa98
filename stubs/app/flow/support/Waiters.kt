// Stand-in for kotlinx.coroutines' internal EMPTY_RESUMES: no suspended emitters to resume.
package app.flow.support

object Waiters : Iterable<Waiters.Waiter?> {
    /** A suspended emitter. */
    interface Waiter {
        fun resume(value: Unit)
    }

    override fun iterator(): Iterator<Waiter?> = emptyList<Waiter?>().iterator()
}
