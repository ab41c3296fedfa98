// Stand-in for kotlinx.coroutines' StateFlow as copied here (its value only).
package app.state

interface ReadableValue<out T> {
    val value: T
}
