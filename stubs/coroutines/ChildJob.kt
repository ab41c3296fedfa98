// Stand-ins for kotlinx.coroutines' ChildJob, ChildHandle and DisposableHandle as copied into this
// package (the library's own ChildJob/ChildHandle are internal API and refused by the compiler).
package coroutines

interface DisposableHandle {
    fun dispose()
}

interface ChildHandle : DisposableHandle

interface ChildJob : Job

/** The handle that has nothing to dispose. */
object NoHandle : ChildHandle {
    override fun dispose() {}
}
