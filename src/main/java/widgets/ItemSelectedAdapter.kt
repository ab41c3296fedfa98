package widgets

import android.view.View
import android.widget.AdapterView

/** Spinner listener that hands the chosen position to [onSelected]. */
class ItemSelectedAdapter(private val onSelected: (Int) -> Unit) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
