/*
 * Base binding for a theme selection layout. It keeps a close button and an icon image as final
 * fields, filled once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ThemeSelectBaseBinding extends ViewDataBinding {
    public static final int unsetId = 0;

    // views
    @NonNull
    public final MaterialButton buttonClose;
    @NonNull
    public final ImageView imageIcon;

    /**
     * buttonClose and imageIcon are the first two view arguments, in that order. Of the four view
     * arguments only these two are kept.
     */
    public ThemeSelectBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonClose, ImageView imageIcon, LottieAnimationView lottieAnimationView, MaterialTextView materialTextView9) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.imageIcon = imageIcon;
    }
}
