/*
 * Draws a 3x3 grid of dots and turns one touch gesture into an ordered list of distinct dots.
 * onTouchEvent maps each touch point, including the batched history of a move, to a dot through
 * hit() and appends new ones to pattern; onDraw paints the dots and a line through them to the
 * finger. Listeners hear of the start on touch down, of the pattern on lift, and of clear() or a
 * cancel. The drawing stays after lift until the next touch down or clear().
 */
package com.belsatec.applock.free.protector.customviews.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A 3x3 pattern grid: tracks the touch path over the dots and reports it to its listeners. */
public class PatternLockView extends View {
    public static final int SIZE = 3;

    /** One dot of the grid. */
    public static final class Dot {
        private final int row;
        private final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Dot && ((Dot) o).row == row && ((Dot) o).column == column;
        }

        /**
         * row * SIZE + column numbers the grid 0 to 8, e.g. (2, 1) gives 7; equals matches on the
         * same pair, which pattern.contains relies on.
         */
        @Override
        public int hashCode() {
            return row * SIZE + column;
        }
    }

    /**
     * Both getters hand out this list itself, so callers add and remove listeners on it directly;
     * each callback loops over a copy, so a listener may change the list while being called.
     */
    private final List<PatternLockListener> listeners = new ArrayList<>();
    /**
     * Dots in the order drawn; addHit keeps each dot at most once.
     */
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inStealthMode;
    // Grey shows on the light default screens and on the themes' backgrounds until a theme sets its colours.
    private int lineColor = Color.GRAY;
    private int normalStateColor = Color.GRAY;
    private int wrongStateColor = Color.RED;
    private int correctStateColor = Color.GRAY;
    /**
     * -1 means no finger on the grid, and onDraw then ends the line at the last dot; only touchX
     * is tested.
     */
    private float touchX = -1f;
    private float touchY = -1f;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        // 4 dp in pixels, e.g. 11 px at density 2.75.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public List<PatternLockListener> getPatternListeners() {
        return listeners;
    }

    public List<PatternLockListener> getListeners() {
        return listeners;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public int getNormalStateColor() {
        return normalStateColor;
    }

    public void setNormalStateColor(int normalStateColor) {
        this.normalStateColor = normalStateColor;
        invalidate();
    }

    public int getWrongStateColor() {
        return wrongStateColor;
    }

    public void setWrongStateColor(int wrongStateColor) {
        // No redraw is requested here; the colour shows at the next draw.
        this.wrongStateColor = wrongStateColor;
    }

    public int getCorrectStateColor() {
        return correctStateColor;
    }

    public void setCorrectStateColor(int correctStateColor) {
        this.correctStateColor = correctStateColor;
    }

    /** Clears the drawing and tells the listeners. */
    public void clear() {
        pattern.clear();
        touchX = -1f;
        invalidate();
        for (PatternLockListener listener : new ArrayList<>(listeners)) {
            listener.onPatternCleared();
        }
    }

    public void reset() {
        clear();
    }

    /**
     * Padding is left out, e.g. width 330 with 15 px padding on each side gives 100 px cells, so
     * centerX(1) = 15 + 150 = 165.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The dot under (x, y), within a third of a cell from its centre, or null. */
    private Dot hit(float x, float y) {
        float w = cellWidth();
        float h = cellHeight();
        if (w <= 0 || h <= 0) return null;
        // Casting truncates toward zero, so a point slightly outside the padding maps to row or
        // column 0; the radius test rejects it, as it lies over half a cell from that centre.
        int column = (int) ((x - getPaddingLeft()) / w);
        int row = (int) ((y - getPaddingTop()) / h);
        if (column < 0 || column >= SIZE || row < 0 || row >= SIZE) return null;
        // A third of the smaller cell side, e.g. 33 px for 100 px cells, so the touch must come
        // near the centre, not just inside the cell.
        float radius = Math.min(w, h) / 3f;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        return dx * dx + dy * dy <= radius * radius ? new Dot(row, column) : null;
    }

    private void addHit(float x, float y) {
        Dot dot = hit(x, y);
        // A dot already in the pattern is skipped, so a path may cross it again without adding it.
        if (dot != null && !pattern.contains(dot)) {
            pattern.add(dot);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                for (PatternLockListener listener : new ArrayList<>(listeners)) {
                    listener.onPatternStart();
                }
                addHit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched since the last move are walked first, so a fast swipe still hits
                // a dot it crossed between frames.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addHit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                addHit(event.getX(), event.getY());
                // Lift ends the finger segment; the early return skips the position update below.
                touchX = -1f;
                invalidate();
                // A lift that touched no dot reports nothing; listeners get a copy.
                if (!pattern.isEmpty()) {
                    List<Dot> result = new ArrayList<>(pattern);
                    for (PatternLockListener listener : new ArrayList<>(listeners)) {
                        listener.onPatternDetected(result);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel, such as the parent taking the gesture, drops the pattern and reports
                // onPatternCleared, not onPatternDetected.
                clear();
                return true;
            default:
                return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A tenth of the smaller cell side, 1.5 times for selected dots, e.g. 10 and 15 px with
        // 100 px cells.
        float radius = Math.min(cellWidth(), cellHeight()) / 10f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                // Stealth mode paints every dot in the normal colour at normal size.
                boolean selected = !inStealthMode && pattern.contains(new Dot(row, column));
                dotPaint.setColor(selected ? correctStateColor : normalStateColor);
                canvas.drawCircle(centerX(column), centerY(row), selected ? radius * 1.5f : radius, dotPaint);
            }
        }
        if (inStealthMode || pattern.isEmpty()) return;
        Path path = new Path();
        for (int i = 0; i < pattern.size(); i++) {
            Dot dot = pattern.get(i);
            if (i == 0) path.moveTo(centerX(dot.column), centerY(dot.row));
            else path.lineTo(centerX(dot.column), centerY(dot.row));
        }
        if (touchX >= 0) path.lineTo(touchX, touchY);
        linePaint.setColor(lineColor);
        canvas.drawPath(path, linePaint);
    }
}
