package functional

/**
 * Функция с произвольным числом аргументов.
 *
 * @param R Тип вихідного значення.
 */
interface VarargFunction<R : Any?> {
    /**
     * Invokes the function.
     *
     * @param source Параметр функції.
     * @return Результат функції.
     */
    operator fun invoke(vararg source: Any?): R
}
