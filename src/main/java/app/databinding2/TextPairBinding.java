/*
 * Declares an abstract data-binding class that keeps a title and a subtitle TextView as public
 * final fields, supplied by a subclass through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * There are three TextView parameters: subtitleText comes first and titleText last.
     */
    public TextPairBinding(
            Object component, View rootView, int indexInLayout,
            TextView subtitleText,
            ImageView iconImage,
            TextView switch_container,
            TextView titleText)
    {
        super(component, rootView, indexInLayout);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
