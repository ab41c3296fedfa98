// Stand-in for an unidentified obfuscated library base class that compat.DeprecatedAlias extends;
// only its no-arg constructor is used.
package h9;

public class a_2 {}
