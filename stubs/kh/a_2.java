// Stand-in for RxJava's RxJavaPlugins.onError as R8 moved it into this class.
package kh;

public final class a_2 {
    public static void b(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
