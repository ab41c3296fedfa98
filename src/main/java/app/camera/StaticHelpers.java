/*
 * Holds two shared instances and some static helpers. apply reports whether a cursor has any rows,
 * fromBundle restores a bundled item, and the rest append to lists, string builders and layout
 * rules.
 */
package app.camera;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.applovin.exoplayer2.Bundleable;
import com.applovin.exoplayer2.BundledItem;

import encoding.Encoding;
import impl.SurfaceConfig;
import impl.SurfaceLimits;
import store.EventStore;

import java.util.List;

public final class StaticHelpers implements Bundleable.Creator, EventStore.Function {
    /**
     * Both instances behave the same, as the class keeps no state.
     */
    public static final StaticHelpers INSTANCE_A = new StaticHelpers();
    public static final StaticHelpers INSTANCE_B = new StaticHelpers();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        // True for one or more rows. Only the count is read, so the cursor position does not move.
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    /**
     * Adds the finished config to the list and returns a new one built from i and size.
     */
    public static SurfaceConfig addSurfaceConfig(List list, SurfaceConfig config, int i, SurfaceLimits.Size size) {
        list.add(config);
        return new SurfaceConfig(i, size);
    }

    /**
     * Writes builder into buffer and returns a fresh builder starting with s1. The old builder
     * keeps its content.
     */
    public static StringBuilder appendAndRestart(StringBuilder builder, int i, String s, StringBuffer buffer, String s1) {
        builder.append(i);
        builder.append(s);
        buffer.append(builder.toString());
        return new StringBuilder().append(s1);
    }

    // Anchors the rule to a view id derived from the hash of the string's suffix
    public static void addRuleForSuffix(String s, int i, RelativeLayout.LayoutParams params, int i1) {
        // Example: with s "row_12" and i 4, the anchor is "12".hashCode(), which is 1569. An i
        // past the string's length throws StringIndexOutOfBoundsException.
        params.addRule(i1, s.substring(i).hashCode());
    }

    public static void appendAll(StringBuilder builder, String s, char c, String s1) {
        builder.append(s);
        builder.append(c);
        builder.append(s1);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return BundledItem.restore(bundle);
    }
}
