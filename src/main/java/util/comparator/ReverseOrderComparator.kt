/*
 * Orders comparables by swapping the arguments to compareTo, and reversed returns
 * NaturalOrderComparator.
 */
package util.comparator

object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
