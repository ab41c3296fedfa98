/*
 * Base binding for a list row with an icon, an action button, a check image, and a title and
 * subtitle. Each is stored as a public final field, set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemActionBaseBinding extends ViewDataBinding {
    public static final int unsetId = 0;

    // views
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final MaterialButton buttonAction;
    @NonNull
    public final ImageView imageCheck;
    @NonNull
    public final MaterialTextView textTitle;
    @NonNull
    public final MaterialTextView textSubtitle;

    /**
     * A subclass must pass views in this order. The two ImageView parameters sit in the fourth and
     * sixth positions, so swapping them still compiles but puts the icon and check views in each
     * other's fields.
     */
    public ItemActionBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView12, MaterialButton buttonGetStart, ImageView imageView13, MaterialTextView textAppName, MaterialTextView textPolicyAndTerm) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageView12;
        this.buttonAction = buttonGetStart;
        this.imageCheck = imageView13;
        this.textTitle = textAppName;
        this.textSubtitle = textPolicyAndTerm;
    }
}
