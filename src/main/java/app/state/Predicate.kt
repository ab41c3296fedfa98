/*
 * Single check on a value; contravariant, so broader predicates fit narrower types.
 */
package app.state

interface Predicate<in T> {
    fun test(value: T): Boolean
}
