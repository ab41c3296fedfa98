package app.reflect

/**
 * Adds a fixed parameter count to the di.a_2 contract.
 */
interface ArityFunction<out R> : di.a_2<R> {
    /**
     * @return the number of parameter
     */
    val arity: Int
}
