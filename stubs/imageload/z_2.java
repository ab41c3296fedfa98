// Stand-in for Picasso's RequestHandler (R8-renamed copy): canHandleRequest c(), load f() and
// its Result a_2 (source, loadedFrom).
package imageload;

import java.io.IOException;

public abstract class z_2 {
    public abstract boolean c(x_2 data);

    public abstract a_2 f(x_2 request, int networkPolicy) throws IOException;

    public static class a_2 {
        public final okio.Source a;
        public final u_2.d_2 b;

        public a_2(okio.Source source, u_2.d_2 loadedFrom) {
            this.a = source;
            this.b = loadedFrom;
        }
    }
}
