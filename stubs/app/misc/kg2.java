// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: the Serialization type.
package app.misc;

public class kg2 {}
