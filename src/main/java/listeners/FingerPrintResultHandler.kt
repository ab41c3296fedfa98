package listeners

/** Pre-P fingerprint result into the screen's status: success is action type 1. */
class FingerPrintResultHandler(val viewModel: OverlayValidationViewModel) : (Boolean) -> Unit {
    override fun invoke(recognised: Boolean) {
        if (recognised) viewModel.onFingerprintSuccess()
    }
}
