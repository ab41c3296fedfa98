/*
 * Joins the stored digits without separators and compares them to the entered PIN, so [1,2,3,4]
 * matches "1234". A mismatch bumps failedAttempts.
 */
package app.di

import app.pin.data.PinEntity

class PinMatchHandler(
    private val enteredPin: String,
    private val viewModel: BiometricPinViewModel
) :
    (PinEntity) -> Unit {
    override fun invoke(pinEntity: PinEntity) {
        val isMatched =
            pinEntity.pinMetadata.pattern.joinToString("") == enteredPin
        if (!isMatched) viewModel.failedAttempts++
        viewModel.pinMatched.postValue(isMatched)
    }
}
