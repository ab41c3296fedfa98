/*
 * Concrete row binding that turns an AppLockItemItemViewState into view content. The app name goes
 * into the title, the app icon and a locked or unlocked drawable go into the two image views, and
 * the words Locked or Unlocked go into the message text. setState and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock, then
 * rewrites all four views when either bit was set. setVariable passes id 3 to setState.
 */
package app.databinding2;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import applock.model.AppData;
import security.AppLockItemItemViewState;

public class LockStatusBindingImpl extends LockStatusBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the divider is found by id, at slot 5; slots 0 to 4 come from tagged views.
        VIEW_IDS.put(R.id.view, 5);
    }

    /**
     * Bit 1 means a new state and bit 2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LockStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private LockStatusBindingImpl(
            DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        super(
                bindingComponent
                , view
                , 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[3]
                , (View) bindings[5]
        );
        // Clears the tag of every tagged view after mapping; the outer view is then tagged with
        // this binding.
        titleText.setTag(null);
        lockIcon.setTag(null);
        unlockIcon.setTag(null);
        root.setTag(null);
        messageText.setTag(null);
        view.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass run even before any state is set, in which case all four
            // views are cleared.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppLockItemItemViewState viewState = this.mState;
        String tempLockText = null, tempTitle = null;
        Drawable appIcon = null;
        Drawable lockIcon = null;

        // Example: after setState the flags hold at least bit 1, and 1 & 3 is 1, so the views are
        // refreshed.
        long changedFlags = dirtyFlags & 3L;

        if (changedFlags != 0L && viewState != null) {
            // Drawables are resolved with the context of the binding's root view.
            Context context = getRoot().getContext();
            Intrinsics.checkNotNullParameter(context, "context");

            // The same isLocked result decides both the drawable and the message: a locked state
            // yields the ic_locked drawable and the text Locked.
            if (viewState.isLocked()) {
                lockIcon = AppCompatResources.getDrawable(context, com.belsatec.applock.free.protector.R.drawable.ic_locked);
            } else {
                lockIcon = AppCompatResources.getDrawable(context, com.belsatec.applock.free.protector.R.drawable.ic_unlocked);
            }

            AppData appData = viewState.getAppData();
            appIcon = appData.getAppIconDrawable();
            tempTitle = appData.getAppName();
            tempLockText = viewState.isLocked() ? "Locked" : "Unlocked";
        }
        // Runs even when the state is null, so a null state blanks the title and message and
        // removes both images.
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(titleText, tempTitle);
            // The field lockIcon gets the app's icon, while the local lockIcon drawable goes to
            // unlockIcon. Writing this.lockIcon is needed because the local variable hides the
            // field.
            ImageViewBindingAdapter.setImageDrawable(this.lockIcon, appIcon);
            ImageViewBindingAdapter.setImageDrawable(unlockIcon, lockIcon);
            TextViewBindingAdapter.setText(messageText, tempLockText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setState(@Nullable AppLockItemItemViewState state) {
        this.mState = state;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Id 3 matches the id that setVariable accepts.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // No observable fields exist, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setState((AppLockItemItemViewState) variable);
            return true;
        }
        return false;
    }
}
