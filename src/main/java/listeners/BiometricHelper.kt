package listeners

import android.content.Context

/** Holds the context the PIN screen's biometric prompt is built from. */
class BiometricHelper(val context: Context)
