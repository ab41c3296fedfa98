/*
 * Bounded buffer of the latest values: test stores each value in a power-of-two array that grows
 * on demand, drops the oldest entry once more than capacity are held, then wakes every waiter.
 * Positions are Long counters, masked into the array.
 */
package app.state

import app.flow.FlowBase
import app.flow.support.Waiters
import kotlin.math.min

internal open class RingBuffer<T>(
    @JvmField val capacity: Int,
    extraCapacity: Int,
    mode: Int,
) : FlowBase(), Predicate<T> {

    private val extraCapacity: Int = extraCapacity

    private var buffer: Array<Any?>? = null

    private var head: Long = 0

    private var tail: Long = head

    private var count: Int = 0

    private var pendingCount: Int = 0


    protected fun getHead(): Long = min(tail, head)

    override fun test(value: T): Boolean {
        val emitters = Waiters
        synchronized(this) {
            // nothing is stored when there is no capacity
            if (capacity != 0) {
                writeAt(value)
                // With capacity 2, the third value brings count to 3, so the oldest slot is
                // cleared and count returns to 2.
                if (++count > capacity) dropOldest()
                head = getHead() + count
            }
        }

        for (emitter in emitters) {
            emitter?.resume(Unit)
        }
        return true
    }


    private fun dropOldest() {
        buffer!!.set((getHead() and (buffer!!.size - 1).toLong()).toInt(), null)
        count--
        val newHead = getHead() + 1
        if (this.head < newHead) this.head = newHead
        if (this.tail < newHead) this.tail = newHead
    }
    /**
     * Example: with an array of 4, head 2 and three held, the new value goes to (2+3) and 3, index
     * 1.
     */
    private fun writeAt(element: T) {
        var buffer = this.buffer
        val totalSize = this.count + this.pendingCount
        if (buffer == null) {
            buffer = grow(null, 0, 2)
        } else if (totalSize >= buffer.size) {
            buffer = grow(buffer, totalSize, buffer.size * 2)
        }
        // buffer size is a power of two, so masking wraps the index
        buffer[((this.getHead() + totalSize).toInt() and (buffer.size - 1))] = element
    }

    private fun grow(oldBuffer: Array<Any?>?, count: Int, newSize: Int): Array<Any?> {
        // Doubling past Int.MAX_VALUE yields a negative size, caught here.
        check(newSize > 0) { "Buffer size overflow" }
        val newBuffer = arrayOfNulls<Any?>(newSize).also { this.buffer = it }
        if (oldBuffer == null) return newBuffer
        val head = this.getHead()
        // Each element keeps its logical position, remapped with the new mask.
        for (i in 0 until count) {
            newBuffer[(head + i).toInt() and (newBuffer.size - 1)] =
                oldBuffer[(head + i).toInt() and (oldBuffer.size - 1)]
        }
        return newBuffer
    }
}
