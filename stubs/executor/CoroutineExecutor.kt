// Stand-in for the Beaver SDK's executor (in-house, on no registry): the dispatcher its work runs on.
package executor

import kotlinx.coroutines.CoroutineDispatcher

class CoroutineExecutor(val dispatcher: CoroutineDispatcher)
