// Stand-in for an unidentified R8-renamed library request chain: proceeds (n) to its result.
package tf

interface a_2 {
    fun n(): gi.f
}
