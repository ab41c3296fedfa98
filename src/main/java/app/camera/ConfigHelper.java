/*
 * Groups small static helpers for building surface combinations and strings, plus a shared creator
 * that restores a bundled item from a Bundle.
 */
package app.camera;

import android.os.Bundle;

import com.applovin.exoplayer2.Bundleable;
import com.applovin.exoplayer2.BundledItem;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.ScreenUtils;

import impl.SurfaceCombination;
import impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.List;

public final class ConfigHelper implements Bundleable.Creator {
    public static final ConfigHelper INSTANCE = new ConfigHelper();

    /**
     * Converts density-independent pixels using the context held by the SDK controller singleton,
     * so that controller must already hold a context.
     */
    public static int dpToPx(float f) {
        return ScreenUtils.dipToPx(SdkController.getInstance().getContext(), f);
    }

    /**
     * Adds the config and the finished combination to their lists, then returns a new empty
     * combination for the caller to fill next.
     */
    public static SurfaceCombination addAndCreateCombination(List list, SurfaceConfig config, ArrayList list1,
            SurfaceCombination combination) {
        list.add(config);
        list1.add(combination);
        return new SurfaceCombination();
    }

    public static String concat(String s, char c) {
        return s + c;
    }

    /**
     * Flushes builder plus two strings into buffer and returns a fresh builder seeded with s2. The
     * passed builder is not cleared and keeps its old content.
     */
    public static StringBuilder appendAndRestart(StringBuilder builder, String s, String s1, StringBuffer buffer, String s2) {
        builder.append(s);
        builder.append(s1);
        buffer.append(builder.toString());
        return new StringBuilder().append(s2);
    }

    public static void appendValues(StringBuilder builder, int i, String s, int i1, String s1) {
        builder.append(i);
        builder.append(s);
        builder.append(i1);
        builder.append(s1);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return BundledItem.Entry.restore(bundle);
    }
}
