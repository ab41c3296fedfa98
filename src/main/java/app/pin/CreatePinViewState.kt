package app.pin

import app.camera.HashCodes
import app.text.ToStringBuilder
import com.ironsource.adapters.ironsource.a_2

data class CreatePinViewState(
    val patternEvent: Int
) {
    /**
     * Uses only patternEvent, matching the data class equals.
     */
    override fun hashCode(): Int = HashCodes.hash(patternEvent)

    // patternEvent is printed by its name rather than its numeric code
    override fun toString(): String =
        ToStringBuilder.create("CreatePinViewState(patternEvent=")
            .append(a_2.d(patternEvent))
            .append(')')
            .toString()
}
