package com.belsatec.hide.module.ui.photo

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to GalneZoFragment.countItem(). It passes a copy of the adapter list to
 * updateSelectionState.
 */
class CountItemFunction(
    fragment: GalneZoFragment
) : FunctionReference(
    /* arity = */ 0,
    /* receiver = */ fragment,
    /* owner = */ GalneZoFragment::class.java,
    /* name = */ "countItem",
    /* signature = */"countItem()V",
    /* flags = */ 0
), Function0<Unit> {
    private val fragment = receiver as GalneZoFragment
    override fun invoke() {
        val list = fragment.privateMediaAdapter.currentList.map { it }
        fragment.updateSelectionState(list)
    }
}
