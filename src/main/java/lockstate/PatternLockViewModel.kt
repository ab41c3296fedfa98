package lockstate

/**
 * Status of one validation attempt: isValid is null when nothing was checked; action type 1 is a
 * fingerprint success.
 */
data class PatternLockViewModel(
    val isValid: Boolean?,
    val isLocked: Boolean,
    val inStealthMode: Boolean = false,
    val action: Action? = null
) {
    data class Action(val type: Int)
}
