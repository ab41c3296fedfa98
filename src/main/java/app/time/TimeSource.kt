package app.time

/**
 * A time source based on the monotonic clock of [System.nanoTime].
 *
 * The [toString] method returns a short string representation of this time source.
 */
public object TimeSource {
    /**
     * Read once when the object is first initialized, then kept unchanged.
     */
    public val originNanos: Long = System.nanoTime()

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
