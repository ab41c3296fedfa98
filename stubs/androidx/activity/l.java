// Stand-in for kotlinx.coroutines' internal NULL symbol as R8 merged it into this class (n): the
// marker stored in place of a null state.
package androidx.activity;

public final class l {
    public static final Object n = new Object();
}
