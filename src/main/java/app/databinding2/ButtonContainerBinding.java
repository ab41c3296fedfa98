/*
 * Declares an abstract data-binding class that exposes a root ConstraintLayout and a title
 * TextView as public final fields, set once by a subclass through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * titleText comes before rootLayout here, the reverse of the field order.
     */
    public ButtonContainerBinding(
            Object component, View rootView, int indexInLayout,
            TextView titleText,
            ConstraintLayout rootLayout)
    {
        super(component, rootView, indexInLayout);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
