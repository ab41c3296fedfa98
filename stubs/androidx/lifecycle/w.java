// Stand-in for androidx.lifecycle's Observer as R8 renamed it inside the app (onChanged is e).
package androidx.lifecycle;

public interface w {
    void e(Object value);
}
