/*
 * Holds the three views of a checkable row, an icon, a check image and a title, as public fields
 * filled once by the constructor from views a subclass has already found.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemCheckBinding extends ViewDataBinding {
    public static final int layoutVersion;
    static {
        layoutVersion = 0;
    }
    // views

    @NonNull public final androidx.appcompat.widget.AppCompatImageView imageCheck;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull public final com.google.android.material.textview.MaterialTextView textTitle;

    /**
     * The two image arguments share a type, so swapping them still compiles but stores each view
     * in the other's field.
     */
    public AbstractItemCheckBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , androidx.appcompat.widget.AppCompatImageView imageCheck
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.imageCheck = imageCheck;
        this.textTitle = textTitle;
    }

}
