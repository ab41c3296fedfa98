package com.belsatec.applock.free.protector.customviews.pinlockview;

/** Receives the PIN once PinLockView holds all its digits; subclasses override what they need. */
public abstract class PinLockListener {
    public void onPinComplete(String pin) {
    }
}
