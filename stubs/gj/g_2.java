// Stand-in for OkHttp's internal StreamAllocation (R8-renamed; OkHttp internals are not served): a type only.
package gj;

public class g_2 {
}
