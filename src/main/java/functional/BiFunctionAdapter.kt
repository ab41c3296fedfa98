package functional

/**
 * Значение типа [V], получаемое из объекта типа [T].
 */
interface BiFunctionAdapter<T : Any?, V : Any?> : VarargSupplier<V>, (T) -> V {
    /**
     * Returns the conversion from T to V as an Adapter.
     */
    fun getAdapter(): Adapter<T, V>

    interface Adapter<T : Any?, V : Any?> : Invocable<V>, (T) -> V
}
