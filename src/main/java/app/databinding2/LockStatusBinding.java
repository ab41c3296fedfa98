/*
 * Abstract binding for one app row in a lock list. It holds a title, two image views, a message
 * text, a divider and the row's ConstraintLayout, plus the AppLockItemItemViewState the row shows.
 * LockStatusBindingImpl implements setState by storing the state in mState and scheduling a
 * rebind; getState reads it back.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import security.AppLockItemItemViewState;

public abstract class LockStatusBinding extends ViewDataBinding {

    /**
     * Null until setState is called; the implementation's executeBindings reads it to fill the
     * views.
     */
    public AppLockItemItemViewState mState;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatImageView unlockIcon;

    /**
     * Filled from slot 0 of the bindings array in LockStatusBindingImpl.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final View divider;

    public LockStatusBinding(Object component
            , View root
            , int localFieldCount
            , AppCompatTextView title
            , AppCompatImageView lockIcon
            , AppCompatImageView unlockIcon
            , ConstraintLayout root0
            , MaterialTextView messageText
            , View divider
    ) {
        super(component, root, localFieldCount);
        this.titleText = title;
        this.lockIcon = lockIcon;
        this.unlockIcon = unlockIcon;
        this.root = root0;
        this.messageText = messageText;
        this.divider = divider;
    }

    public abstract void setState(@Nullable AppLockItemItemViewState state);

    @Nullable
    public AppLockItemItemViewState getState() {
        return mState;
    }
}
