/*
 * An event loop bound to a thread that is fixed at construction and returned by getThread.
 */
package coroutines

class ThreadDispatcher(@JvmField val thread: Thread) : ThreadLocalEventLoop()
{
    override fun getThread(): Thread = thread
}
