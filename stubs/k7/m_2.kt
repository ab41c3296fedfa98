// Stand-in for Google's datatransport runtime Uploader (Google Maven only), under the short name the
// app's merged callback class uses: i is its client-health metrics store, a() resets the metrics.
package k7

class m_2(@JvmField val i: MetricsStore) {
    fun interface MetricsStore {
        fun a()
    }
}
