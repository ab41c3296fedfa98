package app.reflect

/**
 * Adds a fixed parameter count to the Function contract.
 */
interface ArityFunction<out R> : Function<R> {
    /**
     * @return the number of parameter
     */
    val arity: Int
}
