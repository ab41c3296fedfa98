/*
 * Declares the theme preview holder, which exposes the apply button and the preview image; the
 * card view passed to the constructor is not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ThemePreviewBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final ImageView previewImage;

    /**
     * The subclass passes the button first and the image last, matching this parameter order.
     */
    public ThemePreviewBinding2(Object bindingComponent, View view, int numBindings, MaterialButton materialButton, MaterialCardView materialCardView, ImageView imageView) {
        super(bindingComponent, view, numBindings);
        this.applyButton = materialButton;
        this.previewImage = imageView;
    }
}
