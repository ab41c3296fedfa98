// Stand-in for RxJava's Exceptions.throwIfFatal as R8 moved it into this class.
package c1;

public final class b_2 {
    public static void b(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
