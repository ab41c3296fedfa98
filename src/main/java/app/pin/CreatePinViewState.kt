package app.pin

import app.pattern.CreatePatternViewEvents

data class CreatePinViewState(
    val patternEvent: Int
) {
    /**
     * Uses only patternEvent, matching the data class equals.
     */
    override fun hashCode(): Int = patternEvent.hashCode()

    // patternEvent is printed by its name rather than its numeric code
    override fun toString(): String =
        StringBuilder("CreatePinViewState(patternEvent=")
            .append(CreatePatternViewEvents.name(patternEvent))
            .append(')')
            .toString()
}
