// Stand-in for kotlinx.coroutines' internal EventLoopImplPlatform: an event loop bound to a thread.
package coroutines

abstract class ThreadLocalEventLoop {
    abstract fun getThread(): Thread
}
