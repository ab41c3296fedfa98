/*
 * LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and prints the trace
 * instead of crashing. It defaults to vertical orientation and no reversed layout.
 */
package com.belsatec.applock.free.protector.ui.security

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Log and ignore IndexOutOfBoundsException thrown during layout
        try {
            // If the exception is thrown, this pass ends where it stopped and no error reaches
            // RecyclerView.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
