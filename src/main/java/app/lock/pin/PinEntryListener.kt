/*
 * Forwards a completed PIN from the pin pad to the view's onPinEntered. A null PIN or an unset
 * callback does nothing.
 */
package app.lock.pin

import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockListener

class PinEntryListener(val pinView: LockScreenView) : PinLockListener() {
    override fun onPinComplete(pinCode: String?) {
        pinCode?.let { pinView.onPinEntered?.invoke(it) }
    }
}
