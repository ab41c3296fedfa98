/*
 * Wraps a String as a Value that prints as the bare string.
 */
package model.value

data class StringValue(override val value: String) : Value {
    override fun toString(): String = value
}
