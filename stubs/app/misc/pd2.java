// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: AesGcmSivParameters.
package app.misc;

public class pd2 {
    public pd2(int keySize, Object variant) {}
}
