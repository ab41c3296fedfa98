/*
 * Shows a security-question dialog and reacts to whether the answer matches the stored one.
 * onCreateView fills the question spinner from a string array and attaches listeners for closing
 * and saving. onViewCreated observes the view model's isCorrect LiveData. When it turns true, the
 * fragment launches the new-pattern screen through a launcher registered when the fragment is
 * constructed. When it turns false, only a toast is shown.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import app.camera.ResultCallback
import app.listener.BaseVmFragment
import activity.result.PassThroughIntentContract
import com.belsatec.applock.free.protector.R
import app.databinding2.SecurityQuestionBinding3
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity
import delegate.ViewBindingDelegate
import security.SaveClickListener

class SecurityQuestionDialogFragment : BaseVmFragment<SecurityQuestionViewModel>() {

    companion object {}

    private val bindingDelegate = ViewBindingDelegate<SecurityQuestionBinding3>(R.layout.dialog_security_question)
    val binding by bindingDelegate

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val patternLauncher = registerForActivityResult(PassThroughIntentContract(), ResultCallback(this))

    override fun getViewModelClass(): Class<SecurityQuestionViewModel> {
        return SecurityQuestionViewModel::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Question positions follow the order of R.array.security_question.
        val adapter = ArrayAdapter.createFromResource(
            binding.root.context,
            R.array.security_question, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The adapter position is what a selection index refers to, so reordering the array
        // changes which stored index matches which question.
        binding.questionSpinner.adapter = adapter
        binding.closeButton.setOnClickListener(CloseClickListener(this, 0))
        binding.saveButton.setOnClickListener(SaveClickListener(this, 1))

        return binding.root
    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, while the
     * view model and its last value outlive it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True opens the new-pattern screen; false only shows a wrong-answer message.
        viewModel.isCorrect.observe(viewLifecycleOwner, Observer { isCorrect ->
            if (isCorrect) {
                // Launches only while attached to an activity.
                activity?.let {
                    // Any result of the launched activity goes to the ResultCallback given this
                    // fragment at registration; null means no launch options.
                    patternLauncher.launch(CreateNewPatternActivity.createIntent(it, isChangePassword = false), null)
                }
                Toast.makeText(activity, getString(R.string.set_new_password_notification), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, R.string.message_wrong_security_answer, Toast.LENGTH_SHORT).show()
            }
        })
    }

}
