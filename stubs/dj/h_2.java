// Stand-in for OkHttp's internal ConnectionPool (R8-renamed; OkHttp internals are not served): a type only.
package dj;

public class h_2 {
}
