// Stand-in for the Mintegral (mbridge) SDK controller: never initialised here, so no context.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public final class SdkController {
    private static final SdkController INSTANCE = new SdkController();

    public static SdkController getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }
}
