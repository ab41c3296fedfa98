// Stand-in for the Mintegral (mbridge) SDK's ScreenUtils: dp to pixels, rounded.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {
    public static int dipToPx(Context context, float dp) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }
}
