// Stand-in for the R8 enum-unboxing helper that maps an unboxed start mode (1-based) to its ordinal.
package a0;

public final class f0_2 {
    public static int d(int mode) {
        return mode - 1;
    }
}
