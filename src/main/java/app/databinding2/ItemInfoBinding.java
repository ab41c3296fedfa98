/*
 * Abstract binding for an item-info layout with a button, an icon and two text views, plus a
 * replaceable DialogText variable. Subclasses supply the views through the constructor and
 * implement setItemInfo. ItemInfoBindingImpl does this by storing the value in itemInfo and
 * scheduling a rebind that copies its texts into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.clicks.DialogText;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public static final int INITIAL_FLAG;

    /**
     * Read by the implementation's executeBindings. It is public and non-final so setItemInfo can
     * replace it, and it is null until first set.
     */
    public DialogText itemInfo;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    public ItemInfoBinding(
            Object component
            , View root
            , int localFieldCount
            , MaterialButton actionButton
            , ImageView imageIcon
            , MaterialTextView title
            , MaterialTextView subtitle
    ) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.itemIcon = imageIcon;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    public abstract void setItemInfo(@Nullable DialogText itemInfo);

    static {
        INITIAL_FLAG = 0;
    }
}
