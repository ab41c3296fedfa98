/*
 * Base class for the theme preview binding. It keeps the apply button and preview image as public
 * final fields; the card view argument is accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ThemePreviewBaseBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;
    @NonNull
    public final MaterialButton buttonApply;
    @NonNull
    public final ImageView imThemePreview;

    public ThemePreviewBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton buttonApply
        , MaterialCardView cardView
        , ImageView imThemePreview
    ) {
        // localFieldCount is passed through unchanged; ThemePreviewBinding passes 0, so there are
        // no observed fields.
        super(bindingComponent, root, localFieldCount);
        this.buttonApply = buttonApply;
        this.imThemePreview = imThemePreview;
    }

}
