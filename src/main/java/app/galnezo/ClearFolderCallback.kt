/*
 * Dismisses the fragment's renameCallback when one is set; the Unit argument is ignored.
 */
package app.galnezo

import com.belsatec.hide.module.ui.photo.GalneZoFragment

class ClearFolderCallback(val fragment: GalneZoFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        with(fragment) {
            if (renameCallback != null) {
                renameCallback?.dismiss()
            }
        }
    }
}
