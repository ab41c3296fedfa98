// Stand-in for R8's enum-unboxing ordinal helper as merged into this package: an unboxed state
// (1-based) to its ordinal.
package app.camera;

public final class StateOrdinals {
    public static int ordinal(int state) {
        return state - 1;
    }
}
