// Stand-in for the in-house Beaver SDK's entry point (com.velrivo beaverlib, on no registry):
// holds the process-wide repository.
package beaver

import repository.BeaverRepository

object Beaver {
    @JvmField
    var instance: BeaverRepository? = null
}
