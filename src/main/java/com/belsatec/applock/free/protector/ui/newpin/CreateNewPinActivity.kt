/*
 * Runs a two-entry PIN setup. The first completed PIN is stored as digits in the view model. The
 * second is stored separately and compared with the first. On a match, ResetPinsAction is queued
 * on TaskRunner and state 3 is posted; on a mismatch, state 4 is posted. The state observer then
 * saves TYPE_PIN and either opens SelectAppsActivity or returns RESULT_OK, or it flags the error.
 * showStep switches texts and visibility between the two entries, and the optional selected theme
 * recolors the views.
 */
package com.belsatec.applock.free.protector.ui.newpin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsLogger
import app.databinding2.PinSetupBinding
import androidx.core.content.ContextCompat as DrawableLoader
import app.listener.BaseVmActivity
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockListener
import misc.TaskRunner
import app.pin.CreatePinViewModel
import app.pin.CreatePinViewState
import app.pin.PinClearListener
import app.pin.ResetPinsAction
import app.pin.ResultObserver
import app.ui.clicks.SecurityPromptClickListener
import activity.result.PassThroughIntentContract
import applock.model.LockType
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity
import concurrent.ViewAnimations
import concurrent.animateView
import theme.ThemeItem

class CreateNewPinActivity : BaseVmActivity<CreatePinViewModel>() {
    /**
     * Registered while the field is initialised, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        PassThroughIntentContract(),
        ResultObserver(this)
    )
    lateinit var binding: PinSetupBinding

    /**
     * Both flags stay false until onCreate reads the extras that newIntent writes.
     */
    var isChangePassword: Boolean = false

    var needSelectApp: Boolean = false

    companion object {
        const val INITIAL_STEP = 0

        /**
         * The extra keys must match the strings read back in onCreate, or both flags silently fall
         * back to false.
         */
        fun newIntent(context: Context, isChangePassword: Boolean, needSelectApp: Boolean): Intent {
            val intent = Intent(context, CreateNewPinActivity::class.java)
            intent.putExtra("EXTRA_IS_CHANGE_PASSWORD", isChangePassword)
            intent.putExtra("EXTRA_NEED_SELECT_APP", needSelectApp)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_pin)

        val theme: ThemeItem? = MainApplication.selectedTheme

        // Starts as colorText and is replaced by the theme's text color when a theme is selected.
        // showStep and PinClearListener then share this one value.
        var textColorId: Int = DrawableLoader.getColor(this, R.color.colorText)

        theme?.let {
            binding.root.setBackgroundResource(it.backgroundResId)
            binding.titleText.setTextColor(DrawableLoader.getColor(this, it.textColorResId))
            binding.messageText.setTextColor(DrawableLoader.getColor(this, it.textColorResId))
            binding.buttonSwitchToLine.setTextColor(DrawableLoader.getColor(this, it.textColorResId))
            binding.buttonReset.setTextColor(DrawableLoader.getColor(this, it.textColorResId))
            binding.iconLogo.visibility = if (it.isLogoVisible) View.VISIBLE else View.GONE

            textColorId = DrawableLoader.getColor(this, it.textColorResId)
        }

        isChangePassword = intent.getBooleanExtra("EXTRA_IS_CHANGE_PASSWORD", false)
        needSelectApp = intent.getBooleanExtra("EXTRA_NEED_SELECT_APP", false)

        binding.pinLockView.indicatorDots = binding.indicatorDots

        binding.buttonSwitchToLine.setOnClickListener(SecurityPromptClickListener(this, 1))

        binding.pinLockView.setPinLockListener(object : PinLockListener() {
            override fun onPinComplete(pin: String?) {
                // An empty enteredPins means this is the first entry; once it holds digits, every
                // later completion takes the confirm branch.
                if (viewModel.enteredPins.isEmpty()) {
                    val createPinViewModel = viewModel
                    // Splits the entered PIN into its single digits
                    val pins = pin?.split("")?.filter { it.isNotBlank() }?.map { it.toInt() }
                    // For "1234", split("") gives ["", "1", "2", "3", "4", ""] and the blank
                    // filter leaves [1, 2, 3, 4]. A null pin stores nothing, so the next
                    // completion is treated as a first entry again even though step 1 is shown.
                    if (pins != null) {
                        createPinViewModel.enteredPins.clear()
                        createPinViewModel.enteredPins.addAll(pins)
                        createPinViewModel.state.setValue(CreatePinViewState(2))
                    }
                    showStep(1, textColorId)
                    animateView(binding.titleText)
                    // Clears the entered digits so the confirmation starts from a blank pad.
                    binding.pinLockView.resetPin()
                } else {
                    val createPinViewModel = viewModel
                    val pins = pin?.split("")?.filter { it.isNotBlank() }?.map { it.toInt() }
                    if (pins != null) {
                        createPinViewModel.confirmedPins.clear()
                        createPinViewModel.confirmedPins.addAll(pins)
                        // List equality compares element by element in order, so [1, 2, 3, 4]
                        // against [1, 2, 4, 3] posts state 4.
                        if (createPinViewModel.enteredPins == createPinViewModel.confirmedPins) {
                            // Runs before state 3 is posted, so the observer can finish the
                            // activity while the action is still queued.
                            TaskRunner.execute(ResetPinsAction(createPinViewModel.enteredPins, createPinViewModel))
                            createPinViewModel.state.setValue(CreatePinViewState(3))
                        } else {
                            // enteredPins is left untouched, so the user retries only the
                            // confirmation.
                            createPinViewModel.state.setValue(CreatePinViewState(4))
                        }
                    }
                }
            }
        })

        // Only codes 3 and 4 are handled; the 2 posted after the first entry causes no change
        // here.
        viewModel.state.observe(this) {
            binding.executePendingBindings()
            when (it.patternEvent) {
                3 -> {
                    // Both branches save TYPE_PIN and finish; they differ only in whether
                    // SelectAppsActivity is started or RESULT_OK is returned to the caller.
                    if (needSelectApp) {
                        viewModel.userPreferencesRepository.preferences.saveLockType(LockType.TYPE_PIN)
                        startActivity(Intent(this, SelectAppsActivity::class.java))
                        finish()
                    } else {
                        viewModel.userPreferencesRepository.preferences.saveLockType(LockType.TYPE_PIN)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                4 -> {
                    binding.pinLockView.resetPin()
                    binding.messageText.text = getString(R.string.reenter_wrong_password_text)
                    // With a theme, the error uses the theme's text color; without one, it uses
                    // red.
                    binding.messageText.setTextColor(
                        DrawableLoader.getColor(
                            this,
                            theme?.textColorResId ?: R.color.red
                        )
                    )
                    ViewAnimations.playErrorAnimation(binding.messageText)
                }
            }
        }

        // Called after the listener and observer are attached, so the screen opens on the
        // first-entry texts.
        showStep(INITIAL_STEP, textColorId)

        binding.buttonReset.setOnClickListener(PinClearListener(this, textColorId))
    }

    /**
     * Step values other than INITIAL_STEP and 1 leave the views unchanged. stepView1 and stepView2
     * are toggled only when needSelectApp is set, and the analytics event name also depends on
     * that flag.
     */
    fun showStep(step: Int, textColorId: Int) {
        when (step) {
            INITIAL_STEP -> {
                binding.titleText.text = getString(R.string.title_enter_pin)
                binding.messageText.text = getString(R.string.enter_4_number_text)
                binding.messageText.setTextColor(textColorId)
                // Hidden while changing a password, and hidden again at step 1 in every case.
                binding.buttonSwitchToLine.visibility =
                    if (isChangePassword) View.INVISIBLE else View.VISIBLE
                binding.buttonReset.visibility = View.INVISIBLE
                if (needSelectApp) {
                    AnalyticsLogger.logEvent(applicationContext, "osv_create_new_pin_first_using", null)
                    binding.stepView1.rootView.visibility = View.VISIBLE
                    binding.stepView2.rootView.visibility = View.GONE
                } else {
                    AnalyticsLogger.logEvent(applicationContext, "osv_create_new_pin", null)
                }
            }
            1 -> {
                binding.titleText.text = getString(R.string.title_reenter_pin)
                binding.messageText.text = getString(R.string.title_reenter_pin)
                binding.messageText.setTextColor(textColorId)
                binding.buttonSwitchToLine.visibility = View.INVISIBLE
                binding.buttonReset.visibility = View.VISIBLE
                if (needSelectApp) {
                    AnalyticsLogger.logEvent(applicationContext, "osv_confirm_new_pin_first_using", null)
                    binding.stepView1.rootView.visibility = View.GONE
                    binding.stepView2.rootView.visibility = View.VISIBLE
                } else {
                    AnalyticsLogger.logEvent(applicationContext, "osv_confirm_new_pin", null)
                }
            }
        }
    }

    /**
     * Returns CreatePinViewModel, the same type given as BaseVmActivity's type argument.
     */
    override fun getViewModelClass() = CreatePinViewModel::class.java
}
