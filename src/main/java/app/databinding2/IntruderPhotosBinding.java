/*
 * Binds the intruder photos screen to an IntruderState model and drives its empty-page view.
 * setModel, or setVariable with id 3, stores the model, sets dirty bit 0x1 and requests a rebind;
 * the constructor and invalidateAll set bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. If either bit was set, it loads the empty-page title, description and icon
 * from resources and shows the empty container unless the model holds intruders. The eleven
 * settings views go to the MainSettingsBinding constructor, while the four empty-page views are
 * kept in this class.
 */
package app.databinding2;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.belsatec.applock.free.protector.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import ui.listeners.IntruderState;

public class IntruderPhotosBinding extends MainSettingsBinding {

    /**
     * Slots 5 to 15 are found by these ids; slots 1 to 4, the empty-page views, are not listed, so
     * mapBindings fills them from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cardNative, 5);
        viewIds.put(R.id.nativeView, 6);
        viewIds.put(R.id.switchIntruder, 7);
        viewIds.put(R.id.layoutSpinner, 8);
        viewIds.put(com.belsatec.applock.free.protector.R.id.textView, 9);
        viewIds.put(R.id.spinnerTime, 10);
        viewIds.put(R.id.layoutGuide, 11);
        viewIds.put(R.id.imGuidingArrow, 12);
        viewIds.put(R.id.layoutListPhoto, 13);
        viewIds.put(R.id.textView7, 14);
        viewIds.put(R.id.recyclerViewIntrudersPhotosList, 15);
    }


    // views
    @NonNull
    public final AppCompatImageView emptyImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final LinearLayout emptyContainer;

    // dirty flag
    public long dirtyFlags = -1L;

    public IntruderPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root in slot 0 plus slots 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private IntruderPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[5], (ImageView) bindings[12], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (ConstraintLayout) bindings[8], (NativeAdView) bindings[6], (RecyclerView) bindings[15], (AppCompatSpinner) bindings[10], (SwitchCompat) bindings[7], (TextView) bindings[9], (TextView) bindings[14]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.emptyContainer = (LinearLayout) bindings[1];
        // Clearing each tag once the view is mapped keeps the binding tags from being found again.
        this.emptyContainer.setTag(null);
        this.emptyImage = (AppCompatImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[4];
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 means a full rebind; executeBindings tests 0x3, so the empty-page views are
            // written even before any model is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Called when a variable or variable child property has changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // setters
    @Override
    public void setModel(@Nullable IntruderState model) {
        this.mModel = model;
        synchronized (this) {
            // OR keeps a pending 0x2 bit, so a full rebind that is still outstanding is not lost.
            dirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id setVariable accepts for the model.
        notifyPropertyChanged(3);
        requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setModel that lands during this pass sets
            // a fresh bit and triggers another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IntruderState model = this.mModel;
        // Starts at 0, which is View.VISIBLE; it changes only when a model is present and its
        // intruder list is not empty.
        int emptyContainerVisibility = 0;
        Drawable emptyDrawable = null;
        // Bit 0x1 (model set) and bit 0x2 (full rebind) both lead to the view updates below.
        long modelDirty = dirtyFlags & 0x3L;
        String title;
        String description;
        // With a null model the title, description and icon stay null and the visibility stays
        // VISIBLE, so the views are cleared rather than left with old values.
        if (modelDirty != 0L && model != null) {
            Context context = getRoot().getContext();
            // These Kotlin runtime checks throw if the context or the loaded string is null.
            Intrinsics.checkNotNullParameter(context, "context");
            description = context.getString(R.string.empty_page_intruders_description);
            Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026ge_intruders_description)");
            Context titleContext = getRoot().getContext();
            Intrinsics.checkNotNullParameter(titleContext, "context");
            title = titleContext.getString(R.string.empty_page_intruders_title);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026pty_page_intruders_title)");
            Context drawableContext = getRoot().getContext();
            Intrinsics.checkNotNullParameter(drawableContext, "context");
            emptyDrawable = AppCompatResources.getDrawable(drawableContext, R.drawable.ic_icon_empty_page_intruders);
            // the empty page is hidden once there are intruder photos
            if (!model.intruders.isEmpty()) {
                // Example: a model holding two photos sets INVISIBLE, while an empty list leaves
                // VISIBLE with the text and icon filled in.
                emptyContainerVisibility = View.INVISIBLE;
            }
        } else {
            title = null;
            description = null;
        }

        // The views are written only when a bit in 0x3 was set, so a pass with no pending change
        // leaves them untouched.
        if (modelDirty != 0L) {
            emptyContainer.setVisibility(emptyContainerVisibility);
            ImageViewBindingAdapter.setImageDrawable(emptyImage, emptyDrawable);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(descriptionText, description);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3, the model, is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (variableId == 3) {
            setModel((IntruderState) variable);
            return true;
        }
        return false;
    }
}
