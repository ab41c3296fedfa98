/*
 * Lets the user choose a question from the security_question string array in a spinner and type an
 * answer. The view model's securityQuestionLiveData prefills both fields, and the button click
 * goes to ActionClickListener with action 0. A text watcher enables the button only while the
 * answer field is not empty.
 */
package com.belsatec.applock.free.protector.ui.securityquestion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import listeners.LiveDataObserver as FunctionObserver

import com.belsatec.applock.free.protector.R

import app.databinding2.DialogInputBinding
import app.ui.listener.ActionClickListener
import app.ui.listener.SecurityQuestionViewModel

class CreateSecurityQuestionActivity : BaseVmActivity<SecurityQuestionViewModel>() {

    lateinit var binding: DialogInputBinding

    override fun getViewModelClass(): Class<SecurityQuestionViewModel> {
        return SecurityQuestionViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(
            applicationContext, "osv_create_security_question_first_using", null
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_security_question)
        val adapter = ArrayAdapter.createFromResource(
            binding.root.context, R.array.security_question, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter

        // pair.first is the spinner position in the security_question array and pair.second the
        // answer text. LiveData delivers only once the activity is started, after onCreate, so the
        // watcher below is in place and setText also updates the button.
        getViewModel().securityQuestionLiveData.observe(this,
            FunctionObserver({ pair: Pair<Int, String> ->
                binding.spinner.setSelection(pair.first)
                binding.input.setText(pair.second)
            }, 1))

        binding.button.setOnClickListener(ActionClickListener(this, 0))
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an empty string disables the button. A null sequence takes the else branch
                // and enables it. For example, deleting the last character gives "", which
                // disables it with ripple_button_disable, and typing "a" enables it again.
                if (s != null && s.isEmpty()) {
                    binding.button.isEnabled = false
                    binding.button.setBackgroundDrawable(getDrawable(R.drawable.ripple_button_disable))
                } else {
                    binding.button.isEnabled = true
                    binding.button.setBackgroundDrawable(getDrawable(R.drawable.ripple_button))
                }
            }

        })


    }


    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
