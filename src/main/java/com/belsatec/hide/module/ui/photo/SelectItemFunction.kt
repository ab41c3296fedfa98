/*
 * Puts the fragment's list into selection mode with the pressed item selected and submits it back
 * to the adapter. It then switches the toolbar to show the selected count and the options layout
 * in place of the add and back buttons.
 */
package com.belsatec.hide.module.ui.photo

import android.view.View
import com.belsatec.applock.free.protector.R

class SelectItemFunction(private val fragment: GalneZoFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val list = fragment.privateMediaAdapter.currentList.map { it }
        // Switches every item into selection mode and selects the pressed one
        list.forEach {
            it.isShowSelect = true
            // Compared with ==, so items equal to the pressed one are selected too; all other
            // items keep their current flag.
            if (it == list[position]) it.isSelected = true
        }
        fragment.privateMediaAdapter.submitList(list)
        fragment.updateSelectionState(list)
        val count = fragment.privateMediaAdapter.currentList.map { it }
            .count { it.isSelected }
        fragment.binding.appbarTitle.text = String.format(
            fragment.getString(R.string.title_format_string),
            count
        )
        fragment.binding.optionsLayout.visibility = View.VISIBLE
        fragment.binding.addPhotoButton.visibility = View.GONE
        fragment.binding.backButton.visibility = View.INVISIBLE
        fragment.binding.closeButton.visibility = View.VISIBLE
    }
}
