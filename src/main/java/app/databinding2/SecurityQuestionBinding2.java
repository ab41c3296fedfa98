/*
 * Binds the security question form, whose views are found by id and handed to DialogInputBinding.
 * The included step header in slot 2 is turned into a PermissionCardsBinding by bindStepView. That
 * method checks the header's required children in a fixed order and throws, naming the first one
 * missing. No variables are bound: the constructor and invalidateAll set bit 0x2 and request a
 * rebind, and executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belsatec.applock.free.protector.R;

import androidx.viewbinding.ViewBindings;

public class SecurityQuestionBinding2 extends DialogInputBinding {

    /**
     * Slots 2 to 10 come from these ids; slot 0 is the root and slot 1, another ConstraintLayout,
     * is not listed, so mapBindings fills it from its binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.stepView3, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView, 3);
        viewIds.put(com.belsatec.applock.free.protector.R.id.textTitle, 4);
        viewIds.put(R.id.textMessage, 5);
        viewIds.put(R.id.relativeLayout2, 6);
        viewIds.put(R.id.spinnerQuestion, 7);
        viewIds.put(R.id.imageView3, 8);
        viewIds.put(R.id.editAnswer, 9);
        viewIds.put(R.id.buttonNext, 10);
    }


    // dirty flag
    public long dirtyFlags = -1L;

    public SecurityQuestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindStepView runs while the arguments are evaluated, before the superclass constructor,
        // so a missing step-view child aborts construction with its exception.
        super(bindingComponent, root, 0, (MaterialButton) bindings[10], (AppCompatEditText) bindings[9], (ImageView) bindings[3], (ImageView) bindings[8], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[6], (AppCompatSpinner) bindings[7], bindStepView(bindings[2]), (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // This view and the layout in slot 1 carried binding tags; clearing them keeps later
        // lookups from finding them again.
        this.spinner.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Binds the included step view; fails when one of its required children is missing
    private static PermissionCardsBinding bindStepView(Object stepView) {
        // A null slot yields a null PermissionCardsBinding instead of an exception.
        if (stepView != null) {
            View view = (View) stepView;
            // missingId is advanced before each lookup, so whichever lookup returns null leaves
            // its own id here for the error message.
            int missingId = R.id.materialCardView;
            MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView);
            if (firstCard != null) {
                missingId = R.id.materialCardView2;
                MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView2);
                if (secondCard != null) {
                    missingId = R.id.materialCardView3;
                    MaterialCardView thirdCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView3);
                    if (thirdCard != null) {
                        missingId = com.belsatec.applock.free.protector.R.id.view;
                        View lineView = ViewBindings.findChildViewById(view, com.belsatec.applock.free.protector.R.id.view);
                        if (lineView != null) {
                            // Reached only when all four children exist; the parent is cast to
                            // ConstraintLayout, so a step view of another type throws
                            // ClassCastException.
                            return new PermissionCardsBinding((ConstraintLayout) view, firstCard, secondCard, thirdCard, lineView);
                        }
                    }
                }
            }
            // Example: the first two cards found but materialCardView3 missing leaves missingId at
            // materialCardView3, and the message ends with that resource's full name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    // Called when a variable or variable child property has changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the same value the constructor did; with no variables, the pass it triggers
            // only zeroes the flags.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
