package listeners

import androidx.lifecycle.Observer

/** Pre-P fingerprint result into the screen's status: success is action type 1. */
class FingerPrintResultHandler(val viewModel: OverlayValidationViewModel) : Observer<Boolean> {
    override fun onChanged(recognised: Boolean) {
        if (recognised) viewModel.onFingerprintSuccess()
    }
}
