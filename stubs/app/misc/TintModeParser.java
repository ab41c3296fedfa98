// Stand-in for Material's ViewUtils.parseTintMode as this copy names it.
package app.misc;

import android.graphics.PorterDuff;

import com.google.android.material.internal.ViewUtils;

public final class TintModeParser {
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return ViewUtils.parseTintMode(value, defaultMode);
    }
}
