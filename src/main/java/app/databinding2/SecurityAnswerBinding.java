/*
 * Concrete binding for a layout with a question spinner, an answer field, a save text and a close
 * image. Seven IDs map to slots 1 to 7 and mapBindings fills an eight-slot array. The private
 * constructor passes slots 1 to 7 to SecurityQuestionBinding3 and keeps the FrameLayout root from
 * slot 0 in its own field. No variables are bound; the dirty flags only record whether a scheduled
 * rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class SecurityAnswerBinding extends SecurityQuestionBinding3 {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * Root view from slot 0. It is assigned only after the superclass constructor, since Java
     * forbids touching fields of this before super returns.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.imageClose, 1);
        VIEWS_BY_ID.put(com.belsatec.applock.free.protector.R.id.textView, 2);
        VIEWS_BY_ID.put(R.id.textView2, 3);
        VIEWS_BY_ID.put(R.id.spinnerQuestion, 4);
        VIEWS_BY_ID.put(R.id.editAnswer, 5);
        VIEWS_BY_ID.put(R.id.imageView3, 6);
        VIEWS_BY_ID.put(R.id.textSave, 7);
    }

    public SecurityAnswerBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null,
                VIEWS_BY_ID));
    }

    private SecurityAnswerBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view,
            Object[] bindings) {
        // Order follows SecurityQuestionBinding3's parameters: editAnswer (5) first as
        // answerInput, imageClose (1) as closeButton, imageView3 (6) as the icon, spinnerQuestion
        // (4), textSave (7), then textView (2) and textView2 (3).
        super(component, view, 0
                , (AppCompatEditText) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (AppCompatSpinner) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Narrows the all-bits value to 0x1L under the lock; requestRebind then schedules
        // executeBindings for a later frame.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
