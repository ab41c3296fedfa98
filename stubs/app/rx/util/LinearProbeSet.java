// Stand-in for RxJava's internal OpenHashSet (its fields and helpers are package-private there):
// an open-addressing hash set with linear probing, walked directly by the copied CompositeDisposable.
package app.rx.util;

/**
 * Unlike RxJava's OpenHashSet, this stub has no remove(T), keys() or size() and no constructor
 * that takes a capacity or load factor, so it always starts at 16 slots with a fixed 0.75 load
 * factor, and entries leave only through removeAt at a slot the caller found.
 */
public final class LinearProbeSet<T> {
    private static final int INT_PHI = 0x9E3779B9;

    public int mask = 15;
    public int size;
    public int maxSize = 12;
    public Object[] keys = new Object[16];

    public boolean add(T value) {
        Object[] a = keys;
        int m = mask;
        int pos = spread(value.hashCode()) & m;
        Object curr = a[pos];
        while (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            pos = (pos + 1) & m;
            curr = a[pos];
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /** Clears slot pos and shifts back later entries of the same probe run. */
    public boolean removeAt(int pos, Object[] a, int m) {
        size--;
        for (;;) {
            int last = pos;
            pos = (pos + 1) & m;
            Object curr;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                int slot = spread(curr.hashCode()) & m;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    private void rehash() {
        Object[] a = keys;
        int newCap = a.length << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        for (Object o : a) {
            if (o != null) {
                int pos = spread(o.hashCode()) & m;
                while (b[pos] != null) {
                    pos = (pos + 1) & m;
                }
                b[pos] = o;
            }
        }
        mask = m;
        maxSize = (int) (newCap * 0.75f);
        keys = b;
    }

    public static int spread(int x) {
        int h = x * INT_PHI;
        return h ^ (h >>> 16);
    }
}
