// Stand-in for R8's enum-unboxing values() helper as merged into this package: 1..n.
package app.camera;

public final class IntEnums {
    public static int[] values(int count) {
        return util.EnumUtil.values(count);
    }
}
