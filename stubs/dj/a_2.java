// Stand-in for OkHttp's internal Address (R8-renamed; OkHttp internals are not served): a type only.
package dj;

public class a_2 {
}
