// Stand-in for R8's enum-unboxing helper: the unboxed values of an enum of n constants, 1..n.
package util;

public final class EnumUtil {
    public static int[] values(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) result[i] = i + 1;
        return result;
    }
}
