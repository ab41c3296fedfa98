/*
 * When a PIN is complete, takes the first PinEntity emitted by observePins and hands it to
 * PinMatchHandler. The subscription is tracked in the view model's disposables. A null pin is
 * ignored, a stream error is only printed, and an empty stream posts nothing.
 */
package app.di

import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockListener
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity

class PinSubmitCallback(
    private val activity: PinValidationActivity
) : PinLockListener() {
    override fun onPinComplete(pin: String?) {
        pin?.let { enteredPin ->
            val viewModel = PinValidationActivity.getViewModel(activity)
            viewModel.disposables.add(
                viewModel.pinDao.observePins().firstElement().subscribe(
                    { PinMatchHandler(enteredPin = enteredPin, viewModel = viewModel).invoke(it) },
                    { it.printStackTrace() }
                )
            )
        }
    }

}
