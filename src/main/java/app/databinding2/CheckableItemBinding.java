/*
 * Declares the view holder for a checkable list row, made of an icon, a check indicator and a
 * label, plus the CheckableItem the row shows. Subclasses implement setItem to store the item and
 * schedule a rebind that pushes it into these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import items.CheckableItem;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final AppCompatImageView checkIndicator;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;
    /**
     * Current row data, read on each binding pass; setting it through setItem also marks it dirty
     * and requests a rebind, while a plain assignment does neither.
     */
    public CheckableItem mItem;

    public abstract void setItem(@Nullable CheckableItem checkableItem);

    public CheckableItemBinding(Object bindingComponent, View view, int numBindings, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        super(bindingComponent, view, numBindings);
        this.icon = appCompatImageView;
        this.checkIndicator = appCompatImageView2;
        this.label = textView;
    }
}
