// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: SecretKeyAccess.
package app.misc;

public class ih_2 {}
