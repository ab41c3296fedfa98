// Stand-in for Picasso's Picasso class (R8-renamed copy; Picasso is not served here): only the
// reference queue requests register their targets with, and the LoadedFrom enum.
package imageload;

import java.lang.ref.ReferenceQueue;

public class u_2 {
    public final ReferenceQueue<Object> i = new ReferenceQueue<>();

    public enum d_2 { MEMORY, DISK, NETWORK }
}
