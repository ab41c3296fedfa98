// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: SecretBytes.
package app.misc;

public class ff_2 {
    public static ff_2 c(byte[] bytes) {
        return new ff_2();
    }
}
