/*
 * Default share callback; it takes the folder and ignores it.
 */
package app.folder

import com.belsatec.hide.module.data.model.FolderModel

internal object OnShareClickDefault : (FolderModel) -> Unit {
    override fun invoke(it: FolderModel) {
    }
}
