/*
 * A readable value that can also be assigned and tested.
 */
package app.state

interface MutableValue<T> : ReadableValue<T>, Predicate<T> {
    override var value: T
}
