// Stand-in for RxJava's Consumer as R8 renamed it (vg.d_2).
package vg;

public interface d_2 {
    void accept(Object value) throws Exception;
}
