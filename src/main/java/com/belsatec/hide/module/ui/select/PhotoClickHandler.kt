/*
 * Toggles one photo's selection when a grid tile is tapped. It is handed to MediaAdapter as its
 * click callback and works on the fragment's shared photos LiveData. It flips the selected flag on
 * the matching items, reassigns the list so observers run, then refreshes the counter UI.
 */
package com.belsatec.hide.module.ui.select

import analytics.AnalyticsLogger

class PhotoClickHandler(
    private val fragment: SelectPhotosFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        AnalyticsLogger.logEvent(fragment.requireContext(), "event_click_item_pick_photo", null)

        fragment.adapter.notifyItemChanged(position)

        with(fragment.viewModel) {
            photos.value = photos.value.orEmpty().onEach { media ->
                if (media.media.id == photos.value.orEmpty()[position].media.id) {
                    media.selected = !media.selected
                }
            }

            val selectedCount = photos.value.orEmpty().filter { it.selected }.count()
            fragment.updateSelectionUi(selectedCount)
        }

    }
}
