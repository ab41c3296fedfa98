/*
 * Default back callback; it takes Unit and does nothing with it.
 */
package app.folder

internal object OnBackClickDefault : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}
