// Stand-in for an R8-outlined helper parked in AppLovin's bundled ExoPlayer package: appends a capture key's name.
package com.applovin.exoplayer2.common.helpers;

import android.hardware.camera2.CaptureRequest;

public final class KeyNames {
    public static String append(CaptureRequest.Key<?> key, StringBuilder builder) {
        return builder.append(key.getName()).toString();
    }
}
