/*
 * Maps the pattern and PIN lock types to the ints 0 and 1.
 */
package applock.model

enum class LockType(val value: Int) {
    TYPE_PATTERN(0),
    TYPE_PIN(1)
}
