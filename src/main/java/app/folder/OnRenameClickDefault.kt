/*
 * Default rename callback; it takes the folder and ignores it.
 */
package app.folder

import com.belsatec.hide.module.data.model.FolderModel

internal object OnRenameClickDefault : (FolderModel) -> Unit {
    override fun invoke(it: FolderModel) {
    }
}
