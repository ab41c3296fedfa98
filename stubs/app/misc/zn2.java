// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: InvalidProtocolBufferException.
package app.misc;

public class zn2 extends Exception {}
