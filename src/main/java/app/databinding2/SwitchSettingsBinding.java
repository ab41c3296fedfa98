/*
 * Declares an abstract data-binding class for a layout with two switches, four title and subtitle
 * texts, start and end icons and a root ConstraintLayout. A subclass passes the views to the
 * constructor, which keeps nine of them as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final SwitchCompat switchFirst;

    @NonNull
    public final SwitchCompat switchSecond;

    @NonNull
    public final MaterialTextView titleFirst;

    @NonNull
    public final MaterialTextView subtitleFirst;

    @NonNull
    public final MaterialTextView titleSecond;

    @NonNull
    public final MaterialTextView subtitleSecond;

    /**
     * Six MaterialTextView parameters come in a row, and the fields come from the last four. A
     * subclass must pass titleFirst, subtitleFirst, titleSecond and subtitleSecond in the ninth to
     * twelfth view positions, or texts bind to the wrong fields without any error.
     */
    public SwitchSettingsBinding(
            Object component, View rootView, int indexInLayout,
            ImageView iconStart,
            ImageView iconEnd,
            ConstraintLayout rootLayout,
            LinearLayout switchContainer,
            SwitchCompat switchFirst,
            SwitchCompat switchSecond,
            MaterialTextView titleFirstText,
            MaterialTextView titleSecondText,
            MaterialTextView titleFirst,
            MaterialTextView subtitleFirst,
            MaterialTextView titleSecond,
            MaterialTextView subtitleSecond
    ) {
        super(component, rootView, indexInLayout);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.rootLayout = rootLayout;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.titleFirst = titleFirst;
        this.subtitleFirst = subtitleFirst;
        this.titleSecond = titleSecond;
        this.subtitleSecond = subtitleSecond;
    }
}
