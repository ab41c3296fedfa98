// Stand-in for an unidentified kotlinx.coroutines internal that ChannelCoroutine.trySendValue takes
// as its holder argument: a type only.
package coroutines

open class Dispatcher
