/*
 * The base class for pattern handlers, which stream patterns as a Flowable and apply them.
 */
package pattern

abstract class PatternHandler {

    abstract fun patterns(): io.reactivex.Flowable<PatternEntity>

    /**
     * Calls reset before apply, so no state from an earlier pattern carries over.
     */
    fun update(patternEntity: PatternEntity) {
        reset()
        apply(patternEntity)
    }

    abstract fun apply(patternEntity: PatternEntity)

    abstract fun reset()

}
