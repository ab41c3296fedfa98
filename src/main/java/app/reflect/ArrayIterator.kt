/*
 * Iterates an array in order; a next() past the end restores the index and throws
 * NoSuchElementException.
 */
package app.reflect

class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index--
        throw NoSuchElementException(e.message)
    }

}
