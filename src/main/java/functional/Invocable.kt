package functional

/**
 * @param R Тип возвращаемого значения.
 */
interface Invocable<R> : VarargFunction<R>, Function<R>
