// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: the parsed Key type.
package n6;

public class c3_2 {}
