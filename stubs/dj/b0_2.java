// Stand-in for OkHttp's internal Http2Connection (R8-renamed; OkHttp internals are not served): a type only.
package dj;

public class b0_2 {
}
