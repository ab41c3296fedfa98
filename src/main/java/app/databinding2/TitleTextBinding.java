/*
 * Abstract data binding for a header row with one text view, holding an AppLockItemHeaderViewState
 * in mData. setData is left to a subclass, and getData reads mData, which is null until it is
 * assigned.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import security.AppLockItemHeaderViewState;

public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    public AppLockItemHeaderViewState mData;

    public TitleTextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }

    public abstract void setData(@Nullable AppLockItemHeaderViewState appLockItemHeaderViewState);

    @Nullable
    public AppLockItemHeaderViewState getData() {
        return mData;
    }
}
