package app.locker.tasks

import app.reflect.LambdaBase
import pattern.PatternEntity

/**
 * Maps a PatternEntity to its stored pattern, taken from patternMetadata.
 */
object PackageNameSelector : LambdaBase(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val v = value as PatternEntity
        return v.patternMetadata.pattern
    }
}
