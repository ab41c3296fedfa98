/*
 * Wraps a raw Long reading as a time mark. Subtraction yields a Duration, treating saturated
 * readings as infinite and splitting overflowing differences into milliseconds plus nanoseconds.
 */
package app.time

import kotlin.time.*

public class ValueTimeMark(
    val reading: Long,
) : TimeMark {
    public operator fun minus(other: TimeMark): Duration {
        if (other !is ValueTimeMark)
            throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")

        val (r1, r2) = reading to other.reading
        return when {
            // A reading of Long.MIN_VALUE or Long.MAX_VALUE is saturated and counts as infinite
            ((r2 - 1) or 1) == Long.MAX_VALUE ->
                if (r1 == r2) Duration.ZERO else -(r2.toDuration(DurationUnit.DAYS))
            ((r1 - 1) or 1) == Long.MAX_VALUE -> r1.toDuration(DurationUnit.DAYS)
            else -> {
                val diff = r1 - r2
                // This is negative only when diff has r2's sign but not r1's, which means the
                // subtraction wrapped.
                if (((diff xor r1) and (diff xor r2).inv()) < 0) {
                    // The subtraction overflowed: take whole milliseconds and the remaining nanoseconds apart
                    val nanosInMilli = 1_000_000L
                    // Division truncates and the remainder keeps its sign. For example, r1 =
                    // 2_500_000 and r2 = -1_200_000 give 3 ms plus 700_000 ns.
                    val diffMillis = r1 / nanosInMilli - r2 / nanosInMilli
                    val diffNanos = r1 % nanosInMilli - r2 % nanosInMilli
                    diffMillis.toDuration(DurationUnit.MILLISECONDS) + diffNanos.toDuration(DurationUnit.NANOSECONDS)
                } else {
                    diff.toDuration(DurationUnit.NANOSECONDS)
                }
            }
        }
    }

    // Ordering uses the sign of this minus other, so comparing with another TimeMark type throws.
    override fun compareTo(other: TimeMark): Int = (this - other).compareTo(Duration.ZERO)

    override fun equals(other: Any?): Boolean =
        other is ValueTimeMark && reading == other.reading

    override fun toString(): String = "ValueTimeMark(reading=$reading)"
    override fun hashCode(): Int = reading.hashCode()
}
