// Stand-in for OkHttp's internal HttpCodec (R8-renamed; OkHttp internals are not served): a type only.
package gj;

public class c_2 {
}
