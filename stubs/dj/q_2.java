// Stand-in for OkHttp's Headers (R8-renamed; OkHttp internals are not served): only its Builder type.
package dj;

public class q_2 {
    public static class a_2 {
    }
}
