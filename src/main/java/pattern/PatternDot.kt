/*
 * One mutable grid position of a pattern, where both column and row default to 0.
 */
package pattern

data class PatternDot(
    var column: Int = 0,
    var row: Int = 0,
)
