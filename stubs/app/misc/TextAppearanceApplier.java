// Stand-in for androidx.core's TextViewCompat.setTextAppearance as this copy names it.
package app.misc;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class TextAppearanceApplier {
    public static void applyTextAppearance(TextView view, int resId) {
        TextViewCompat.setTextAppearance(view, resId);
    }
}
