/*
 * Holds one pattern as an ordered list of PatternDot positions.
 */
package pattern

data class PatternDotMetadata(val pattern: List<PatternDot>)
