/*
 * Dialog fragment that lets the user pick an intruder time from a spinner backed by a string
 * array. onCreateView builds the view from a lazily bound layout. Once the view is created, the
 * spinner selection follows the view model's intruderTime LiveData, which holds an index into that
 * array. Clicks on the icon and the text go to FirstClickListener and SecondClickListener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.listener.BaseVmFragment
import com.belsatec.applock.free.protector.R
import app.databinding2.SpinnerItemBaseBinding
import delegate.ViewBindingDelegate
import ui.main.FirstClickListener
import ui.main.SecondClickListener

class IntruderTimeDialogFragment: BaseVmFragment<IntruderTimeViewModel>() {

    /**
     * Builds the binding for dialog_intruder_time when binding is first accessed.
     */
    private val bindingDelegate = ViewBindingDelegate<SpinnerItemBaseBinding>(R.layout.dialog_intruder_time)
    val binding by bindingDelegate

    override fun getViewModelClass(): Class<IntruderTimeViewModel> {
        return IntruderTimeViewModel::class.java
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Spinner entries come from R.array.intruder_times, and their positions are the indices
        // kept in preferences.
        val adapter = ArrayAdapter.createFromResource(
            binding.root.context,
            R.array.intruder_times, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
        binding.imageView.setOnClickListener(FirstClickListener(this, 1));
        binding.textView.setOnClickListener(SecondClickListener(this, 1));
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.intruderTime.observe(viewLifecycleOwner, Observer { value ->
            binding.spinner.setSelection(value)
        })
    }

}
