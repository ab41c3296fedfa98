// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: AesGcmSivKey.Builder (parameters a, key bytes b, id c).
package app.misc;

public class id2 {
    public pd2 a;
    public ff_2 b;
    public Integer c;

    public n6.c3_2 a() {
        return new n6.c3_2();
    }
}
