package app.pattern

/** Steps of creating a pattern or PIN: first input, redraw, confirmed, mismatch. */
object CreatePatternViewEvents {
    const val PATTERN_EVENT_INPUT_FIRST = 1
    const val PATTERN_EVENT_REDRAW = 2
    const val PATTERN_EVENT_CONFIRMED = 3
    const val PATTERN_EVENT_MISMATCH = 4

    fun name(event: Int): String = when (event) {
        PATTERN_EVENT_INPUT_FIRST -> "PATTERN_EVENT_INPUT_FIRST"
        PATTERN_EVENT_REDRAW -> "PATTERN_EVENT_REDRAW"
        PATTERN_EVENT_CONFIRMED -> "PATTERN_EVENT_CONFIRMED"
        PATTERN_EVENT_MISMATCH -> "PATTERN_EVENT_MISMATCH"
        else -> event.toString()
    }
}
