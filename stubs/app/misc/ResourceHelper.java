// Stand-in for Material's internal resource helpers as this copy names them: layout direction and a styled color list.
package app.misc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.a1_2;

public final class ResourceHelper {
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static ColorStateList getColorStateList(Context context, a1_2 attrs, int index) {
        return attrs.c(index);
    }
}
