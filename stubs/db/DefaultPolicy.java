// Stand-in for firebase-encoders-proto's default fallback encoder (R8-renamed): a marker value.
package db;

public final class DefaultPolicy {
    public static final DefaultPolicy DEFAULT = new DefaultPolicy();
}
