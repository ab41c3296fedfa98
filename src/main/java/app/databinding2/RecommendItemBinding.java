/*
 * Abstract binding for a recommendation row that keeps its button, icon, content text and divider
 * as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecommendItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView positiveButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View divider;

    /**
     * The title argument is not assigned to any field; index is passed to ViewDataBinding as the
     * local field count.
     */
    public RecommendItemBinding(Object component, View root, int index, MaterialTextView buttonPositive, ImageView imIconRecommend, TextView tvContentRecommend, TextView title, View view2) {
        super(component, root, index);
        this.positiveButton = buttonPositive;
        this.icon = imIconRecommend;
        this.contentText = tvContentRecommend;
        this.divider = view2;
    }
}
