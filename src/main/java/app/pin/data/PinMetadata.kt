/*
 * Holds a PIN as a list of integers, compared after joining into a string.
 */
package app.pin.data

data class PinMetadata(
    val pattern: List<Int>
)
