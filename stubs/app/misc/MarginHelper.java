// Stand-in for androidx.core's MarginLayoutParamsCompat as this copy names it: sets the start margin.
package app.misc;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

public final class MarginHelper {
    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int margin) {
        MarginLayoutParamsCompat.setMarginStart(params, margin);
    }
}
