package pattern

/**
 * Wraps PatternDotMetadata as the value that PatternHandler streams and applies.
 */
data class PatternEntity(val patternMetadata: PatternDotMetadata)
