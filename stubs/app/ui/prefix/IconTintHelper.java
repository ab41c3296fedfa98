// Stand-in for the icon helpers of Material's text field (package-private there): icon tint and long-click listener.
package app.ui.prefix;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

final class IconTintHelper {
    /**
     * The layout argument is ignored in this stub; Material's helper resolves a stateful tint
     * against the layout's drawable state merged with the icon's.
     */
    static void applyIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable drawable = icon.getDrawable();
        if (drawable != null && (tint != null || mode != null)) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (tint != null) DrawableCompat.setTintList(drawable, tint);
            if (mode != null) DrawableCompat.setTintMode(drawable, mode);
            icon.setImageDrawable(drawable);
        }
    }

    static void refreshIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint) {
        Drawable drawable = icon.getDrawable();
        if (drawable != null && tint != null) {
            drawable.setState(icon.getDrawableState());
        }
    }

    static void setIconOnLongClickListener(CheckableImageButton icon, View.OnLongClickListener listener) {
        icon.setOnLongClickListener(listener);
        icon.setLongClickable(listener != null);
    }
}
