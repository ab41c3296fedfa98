/*
 * A keypad that collects up to PIN_LENGTH digits in pin. The PinLockView2 adapter sends digit
 * clicks to onDigit, delete clicks to the callback that drops the last digit, and delete
 * long-presses to resetPinLockView; every change is mirrored in the attached IndicatorDots. After
 * the fourth digit the listener gets the PIN once, and further digits are ignored until a delete
 * or a reset.
 */
package com.belsatec.applock.free.protector.customviews.pinlockview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A numeric keypad holding up to PIN_LENGTH digits; reports the PIN when it is complete. */
public class PinLockView extends RecyclerView {
    public static final int PIN_LENGTH = 4;

    private final StringBuilder pin = new StringBuilder();
    private final PinLockView2 adapter = new PinLockView2();
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns lay the adapter's eleven cells out as 1-2-3, 4-5-6, 7-8-9, 0-delete.
        setLayoutManager(new GridLayoutManager(context, 3));
        adapter.onPinItemClickListener = this::onDigit;
        adapter.pinLockListener = new PinLockView2.PinLockListener() {
            @Override
            public void onComplete() {
                // Delete on an empty PIN does nothing.
                if (pin.length() > 0) {
                    pin.deleteCharAt(pin.length() - 1);
                    updateDots();
                }
            }

            @Override
            public void onLongPressed() {
                resetPinLockView();
            }
        };
        setAdapter(adapter);
    }

    /** Adds one digit; at PIN_LENGTH digits the listener gets the PIN. */
    public void onDigit(int key) {
        // E.g. 1, 9, 0, 5 reports "1905"; a fifth digit returns here with nothing changed.
        if (pin.length() >= PIN_LENGTH) return;
        pin.append(key);
        updateDots();
        if (pin.length() == PIN_LENGTH && pinLockListener != null) {
            pinLockListener.onPinComplete(pin.toString());
        }
    }

    private void updateDots() {
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public IndicatorDots getIndicatorDots() {
        return indicatorDots;
    }

    public void setIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        // Syncs a newly attached row with the digits already entered.
        updateDots();
    }

    public void resetPinLockView() {
        pin.setLength(0);
        updateDots();
    }

    public void resetPin() {
        resetPinLockView();
    }

    public void c() {
        resetPinLockView();
    }
}
