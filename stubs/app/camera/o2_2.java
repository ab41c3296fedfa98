// Stand-in for an R8-merged ExoPlayer helper (not published) used by CoroutineUtils.getFrameSize:
// c(a, b, c, d) = a * b / c + d.
package app.camera;

public final class o2_2 {
    public static int c(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
