// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: ProtoKeySerialization (type URL a, value c, prefix e, id f).
package app.misc;

public class fg2 extends kg2 {
    public String a;
    public Object c;
    public Object e;
    public Integer f;
}
