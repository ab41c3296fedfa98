// Stand-in for an unidentified obfuscated library base class that compat.LegacyAlias extends;
// only its no-arg constructor is used.
package g9;

public class c_2 {}
