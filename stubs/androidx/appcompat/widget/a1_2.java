// Stand-in for appcompat's TintTypedArray as R8 renamed it (a1_2): the getters the copied view calls, over the real one.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class a1_2 {
    public final TintTypedArray array;

    public a1_2(TintTypedArray array) {
        this.array = array;
    }

    public boolean p(int index) {
        return array.hasValue(index);
    }

    public boolean a(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public ColorStateList c(int index) {
        return array.getColorStateList(index);
    }

    public Drawable g(int index) {
        return array.getDrawable(index);
    }

    public int j(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public int m(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public CharSequence o(int index) {
        return array.getText(index);
    }
}
