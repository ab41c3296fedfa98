// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: the KeyParser interface.
package app.misc;

public interface is0 {
    n6.c3_2 d(kg2 serialization, ih_2 access) throws java.security.GeneralSecurityException;
}
