// Stand-in for kotlinx.coroutines' CoroutineStart.values() as R8 merged it into this class: the
// four start modes, enum-unboxed to 1..4.
package com.applovin.exoplayer2;

public final class h0_2 {
    public static int[] a() {
        return new int[] {1, 2, 3, 4};
    }
}
