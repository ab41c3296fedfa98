package listeners

/** One biometric prompt outcome for the PIN screen: the error code and status 1 on success. */
data class BiometricResult(val code: Int, val status: Int)
