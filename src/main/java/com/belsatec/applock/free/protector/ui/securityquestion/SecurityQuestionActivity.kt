/*
 * Shows and edits the stored security question and answer, with a switch for password recovery and
 * a native ad. The screen opens in edit mode only when no question is saved yet. Otherwise the
 * fields are locked under a foreground overlay until the Edit listener acts. Results from
 * securityQuestionLiveData reach the screen through ResultObserver wrapping
 * SecurityQuestionObserver. The activity is also the answer field's TextWatcher, which recolours
 * the Save text.
 */
package com.belsatec.applock.free.protector.ui.securityquestion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import app.ads.AdManager
import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import app.ui.clicks.PhotoSelectClickListener
import app.ui.clicks.SecurityPromptClickListener
import app.ui.clicks.SecurityQuestionSaveClickListener

import com.belsatec.applock.free.protector.R

import compat.ContextColors
import app.databinding2.AbstractSecurityBinding
import app.pin.ResultObserver
import app.ui.listener.ForgotPasswordToggleListener
import app.ui.listener.SecurityQuestionObserver
import app.ui.listener.SecurityQuestionViewModel

class SecurityQuestionActivity : BaseVmActivity<SecurityQuestionViewModel>(), TextWatcher {

    lateinit var binding: AbstractSecurityBinding

    override fun getViewModelClass(): Class<SecurityQuestionViewModel> {
        return SecurityQuestionViewModel::class.java
    }

    /**
     * In edit mode the answer and spinner are enabled, Save is shown, and the overlay and Edit are
     * hidden. Outside it the reverse holds, so only one of Save and Edit is ever visible.
     */
    fun setEditMode(isEditMode: Boolean) {
        binding.editAnswer.isEnabled = isEditMode
        binding.spinnerQuestion.isEnabled = isEditMode
        binding.foreground.visibility = if (isEditMode) View.GONE else View.VISIBLE
        binding.buttonSave.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.buttonEdit.visibility = if (isEditMode) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(applicationContext, "osv_security_question", null)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_question)

        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = ContextColors.getColor(this, R.color.colorPrimaryDark)
        }

        val adapter = ArrayAdapter.createFromResource(
            binding.root.context, R.array.security_question, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerQuestion.adapter = adapter

        // Edit mode is on only when isSecurityQuestionSet reports nothing stored.
        val isEditMode = !getViewModel().appLockerPreferences.isSecurityQuestionSet()
        setEditMode(isEditMode)

        binding.buttonSave.setOnClickListener(SecurityQuestionSaveClickListener(this, 1))

        binding.buttonEdit.setOnClickListener(SecurityPromptClickListener(this, 2))

        binding.toolbar.setNavigationOnClickListener(PhotoSelectClickListener(this, 1))

        // The switch is checked before its listener is attached, so this initial value does not
        // fire ForgotPasswordToggleListener.
        binding.switchEnable.isChecked = getViewModel().appLockerPreferences.isRecoveryEnabled()
        binding.switchEnable.setOnCheckedChangeListener(ForgotPasswordToggleListener(this))

        getViewModel().securityQuestionLiveData.observe(
            this, ResultObserver(SecurityQuestionObserver(this))
        )

        binding.editAnswer.addTextChangedListener(this)

        // Create the shared ad manager on first use
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this, null)
        }
        val adManager = AdManager.instance!!
        adManager.getAdLoader().show(this, "native", true, binding.nativeView)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Only the text colour changes, not the enabled state. A null sequence becomes the string
        // "null", which is non-empty and so gets colorAccent. "" gives colorTextDescription and
        // "x" gives colorAccent.
        if (sequence.toString().isEmpty()) {
            binding.buttonSave.setTextColor(ContextColors.getColor(this, R.color.colorTextDescription))
        } else {
            binding.buttonSave.setTextColor(ContextColors.getColor(this, R.color.colorAccent))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
