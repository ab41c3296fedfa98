/*
 * Header row state with no fields. Every instance equals every other and hashes to the same value,
 * so the diff treats any two headers as one row.
 */
package security

class AppLockItemHeaderViewState : AppLockItemViewState() {
    val headerTextResource: Int get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLockItemHeaderViewState) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "AppLockItemHeaderViewState(headerTextResource=0)"
    }

}
