// Stand-in for R8's enum-unboxing ordinal helper: an unboxed value (1-based) to its ordinal.
package camera.internal;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
