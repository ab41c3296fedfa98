package app.di

import bh.h_2
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import app.misc.jq0
import app.misc.ph_2
import xg.a_2

class PinSubmitCallback(
    private val activity: PinValidationActivity
) : ph_2() {
    override fun b(pin: String?) {
        pin?.let { enteredPin ->
            val viewModel = PinValidationActivity.getViewModel(activity)
            jq0.i(
                viewModel.disposables,
                viewModel.pinDao.observePins().e(
                    PinMatchHandler(enteredPin = enteredPin, viewModel = viewModel),
                    a_2.e,
                    a_2.c,
                    h_2.INSTANCE
                )
            )
        }
    }

}
