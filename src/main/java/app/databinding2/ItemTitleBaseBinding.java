/*
 * Base binding for a row with an icon, a title and a subtitle text, kept as public final fields
 * that are assigned once when a subclass constructs it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTitleBaseBinding extends ViewDataBinding {
    public static final int unsetId = 0;

    // views
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final MaterialTextView textTitle;
    @NonNull
    public final MaterialTextView textSubtitle;

    /**
     * Both texts are MaterialTextView, so argument order alone decides which one becomes the title
     * and which the subtitle.
     */
    public ItemTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView12, MaterialTextView textAppName, MaterialTextView textPolicyAndTerm) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageView12;
        this.textTitle = textAppName;
        this.textSubtitle = textPolicyAndTerm;
    }
}
