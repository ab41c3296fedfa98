// Stand-in for an R8-outlined StringBuilder helper as the CameraX copy names it (StringBuilders here).
package text;

public final class ToStringBuilder {
    public static StringBuilder newBuilder(String start) {
        return StringBuilders.newBuilder(start);
    }
}
