/*
 * Casts its argument to PatternEntity and returns its patternMetadata.pattern value.
 */
package app.locker.tasks

import pattern.PatternEntity

object PackageNameSelector : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val v = value as PatternEntity
        return v.patternMetadata.pattern
    }
}
