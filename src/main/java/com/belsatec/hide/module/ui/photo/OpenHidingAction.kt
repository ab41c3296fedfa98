/*
 * Opens HidingMediaFragment as an unhide job for the folders whose isSelected is true, passing the
 * select-photos layout id the fragment needs before it starts any work.
 */
package com.belsatec.hide.module.ui.photo

import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import navigation.FragmentNavigation
import ui.hide.args.HidingMediaFragmentArgs

class OpenHidingAction(
    private val folders: List<FolderModel>,
    private val fragment: GalneZoFragment
) : () -> Unit {

   /**
    * With nothing selected, an empty array is still sent and the fragment runs the unhide chain
    * with no folders.
    */
   override fun invoke() {
        folders
            .filter { it.isSelected }.toTypedArray()
            .let {
               FragmentNavigation.navigate(
                    fragment,
                    R.id.hidingMediaFragment,
                    HidingMediaFragmentArgs(
                        R.layout.fragment_select_photos,
                        arrayOf(),
                        it,
                        isUnhide = true
                    ).toBundle()
                )
            }
    }
}
