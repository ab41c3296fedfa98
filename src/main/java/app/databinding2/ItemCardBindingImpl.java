/*
 * Binds one card item. From a CardViewModel's file path it loads the image into imageIcon with
 * Glide and writes a "time - date" label into textView. setViewModel and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, and it updates the views only if bit 0x1 or 0x4 was set. No observable fields are
 * registered, so a change inside an existing view model shows only after a new model is set or the
 * binding is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners.CardViewModel;

import java.io.File;

public class ItemCardBindingImpl extends AbstractCardBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 0x1 means the view model was replaced and 0x4 means everything must be rebound. Read and
     * written only under this object's lock.
     */
    public long dirtyFlags;

    @NonNull
    public final MaterialTextView textView;

    static {
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.materialTextView, 4);
        viewIdMap.put(R.id.tvAppName, 5);
    }

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[3], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[4], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.imageIcon.setTag(null);
        this.textView = (MaterialTextView) bindings[2];
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting with just the full-rebind bit makes the first executeBindings fill both
            // views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable CardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags together under the lock means a change made during the
            // rest of this method sets fresh bits and triggers another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        String filePath = "";
        CardViewModel viewModel = this.mViewModel;
        String name = null;
        long l1 = dirtyFlags & 0x5L;
        if (l1 != 0L && viewModel != null) {
            // The file name holds the date and the time separated by '_'
            String filePath2 = viewModel.getFilePath();
            Intrinsics.checkNotNullExpressionValue(filePath2, "getFilePath()");
            String lastPart = StringsKt.substringAfterLast(filePath2, "/", filePath2);
            // Example: for a path ending in /a-b_c-d.jpg, the last segment is a-b_c-d.jpg and the
            // extension is dropped to give a-b_c-d. Part 1 after splitting on '_' is c-d, which
            // becomes c:d, and part 0 below becomes a/b, so name is "c:d - a/b".
            String timeTmp = CollectionsKt.getOrNull(StringsKt.split(StringsKt.substringBeforeLast(lastPart, ".", lastPart), new String[]{"_"}, false, 0), 1);
            String timeFile = (timeTmp != null) ? StringsKt.replace(timeTmp, "-", ":", false) : null;
            String dateTmp = viewModel.getFilePath();
            Intrinsics.checkNotNullExpressionValue(dateTmp, "getFilePath()");
            String dateFile = StringsKt.substringAfterLast(dateTmp, "/", dateTmp);
            String dateTmp2 = CollectionsKt.getOrNull(StringsKt.split(StringsKt.substringBeforeLast(dateFile, ".", dateFile), new String[]{"_"}, false, 0), 0);
            String date = (dateTmp2 != null) ? StringsKt.replace(dateTmp2, "-", "/", false) : null;
            // With no '_' in the file name, part 1 is missing and string concatenation turns the
            // null into the text "null", giving "null - a/b".
            name = timeFile + " - " + date;
            filePath = viewModel.getFilePath();
        }
        // This block also runs when the view model is null. filePath then stays empty, so Glide is
        // skipped and the image view keeps its earlier content, while the text is set to null.
        if ((l1) != 0L) {
            ImageView imageView = this.imageIcon;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(filePath, "url");
            if (filePath.length() > 0) {
                Glide.with(imageView).load(new File(filePath)).placeholder(R.drawable.placeholder).into(imageView);
            }
            TextViewBindingAdapter.setText(this.textView, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((CardViewModel) variable);
            return true;
        }
        return false;
    }
}
