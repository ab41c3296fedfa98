// Stand-in for the Beaver SDK's obfuscated network client `aj.i_2` (in-house, on no registry).
package aj

class i_2(val a: Int, val b: Int)
