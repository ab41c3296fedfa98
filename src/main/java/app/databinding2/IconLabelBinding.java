/*
 * Abstract view binding that holds one image view and one text view for a layout. A subclass hands
 * both views to the constructor, which passes the component, root and local field count up to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public static final int INITIAL_FLAG;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView labelText;

    public IconLabelBinding(
            Object component
            , View root
            , int localFieldCount
            , AppCompatImageView image
            , TextView label
    ) {
        super(component, root, localFieldCount);
        this.iconImage = image;
        this.labelText = label;
    }

    static {
        INITIAL_FLAG = 0;
    }
}
