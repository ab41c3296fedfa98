// Stand-in for Google's datatransport runtime SynchronizationGuard (Google Maven only), under the
// short name the app's merged callback class uses: a_2 is its CriticalSection.
package m7

class b_2 {
    fun interface a_2 {
        fun execute(): Any?
    }
}
