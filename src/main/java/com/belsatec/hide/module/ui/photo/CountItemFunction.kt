package com.belsatec.hide.module.ui.photo


/**
 * Bound reference to GalneZoFragment.countItem(). It passes a copy of the adapter list to
 * updateSelectionState.
 */
class CountItemFunction(
    private val fragment: GalneZoFragment
) : Function0<Unit> {
    override fun invoke() {
        val list = fragment.privateMediaAdapter.currentList.map { it }
        fragment.updateSelectionState(list)
    }
}
