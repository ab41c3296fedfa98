// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: the AES-GCM-SIV serialization holder (a) and its variant mapping.
package app.misc;

public class qd2 {
    public static final Object a = new Object();

    public static Object a(Object outputPrefixType) {
        return outputPrefixType;
    }
}
