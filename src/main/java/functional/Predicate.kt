package functional

/**
 * Проверка значения на соответствие.
 */
interface Predicate<out T> : Condition {

  /**
   * @param source Проверяемое значение.
   * @return `true`, если значение подходит; в противном случае `false`.
   */
  fun accepts(source: Any?): Boolean


  /**
   * Declared here so hashCode is part of this interface's contract.
   */
  override fun hashCode(): Int
}
