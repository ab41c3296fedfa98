/*
 * Forwards a BiometricResult to the view model: the code always goes to biometricCancelled, and
 * status 1 also signals success.
 */
package app.di

import listeners.BiometricResult

class BiometricResultHandler(private val viewModel: BiometricPinViewModel) :
    (BiometricResult) -> Unit {
    override fun invoke(t: BiometricResult) {
        viewModel.biometricCancelled.setValue(t.code)
        if (t.status == 1)
            viewModel.biometricSucceeded.setValue(true)
    }
}
