/*
 * Wraps the current pattern-creation step as an Int event, such as
 * CreatePatternViewEvents.PATTERN_EVENT_INPUT_FIRST.
 */
package app.pattern

data class CreatePatternViewState(
    val patternEvent: Int,
)
