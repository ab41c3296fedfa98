// Stand-in for an IronSource SDK internal (R8-renamed, not served): advertising id (C) and limit-tracking flag (D); none here.
package com.ironsource.environment;

import android.content.Context;

public final class h_2 {
    public static String C(Context context) {
        return "";
    }

    public static String D(Context context) {
        return "";
    }
}
