// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: the AesGcmSivKey proto; the stand-in parses nothing and fails.
package app.misc;

public class ej2 {
    public static ej2 C(Object value, zm2 registry) throws zn2 {
        throw new zn2();
    }

    public int z() {
        return 0;
    }

    public ej2 D() {
        return this;
    }

    public int i() {
        return 0;
    }

    public byte[] e() {
        return new byte[0];
    }
}
