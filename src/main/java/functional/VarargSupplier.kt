package functional

/**
 * @param V Тип возвращаемого значения.
 */
interface VarargSupplier<V> : VarargFunction<V>
