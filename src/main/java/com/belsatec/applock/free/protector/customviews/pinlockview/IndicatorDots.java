/*
 * Draws pinLength circles in a row, the first filled ones solid and the rest outlined; PinLockView
 * sets the count through updateDot after each change.
 */
package com.belsatec.applock.free.protector.customviews.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots, one filled per entered digit. */
public class IndicatorDots extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pinLength = PinLockView.PIN_LENGTH;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFilledCount() {
        return filled;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        invalidate();
    }

    public void updateDot(int length) {
        filled = length;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24 dp per circle, e.g. 4 circles at density 2 ask for 192 x 48 px, which resolveSize
        // fits to the parent's limits.
        int size = (int) (getResources().getDisplayMetrics().density * 24);
        setMeasuredDimension(resolveSize(size * pinLength, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) pinLength;
        // Each circle gets an equal slot; the radius is a quarter of the slot width or the height,
        // whichever is smaller.
        float radius = Math.min(step, getHeight()) / 4f;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < pinLength; i++) {
            // A count above pinLength just fills every circle.
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius, paint);
        }
    }
}
