/*
 * Lets the user set an unlock pattern by drawing it twice and checking that both drawings match.
 * The first drawing of at least four dots is stored in the view model's pattern list. The next
 * drawing goes into confirmPattern and is compared dot by dot. A match starts SavePatternsAction
 * and posts view state 3, and a mismatch posts state 4. The view-state observer shows an error for
 * 4. For 3 it saves the pattern lock type, then either opens SelectAppsActivity or returns
 * RESULT_OK, depending on the needSelectApp extra.
 */
package com.belsatec.applock.free.protector.ui.newpattern

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsLogger
import app.camera.MultiCallbackAdapter
import app.databinding2.AbstractLockBinding
import androidx.core.content.ContextCompat as DrawableLoader
import app.listener.BaseVmActivity
import misc.TaskRunner
import app.pattern.CreatePatternViewModel
import app.pattern.CreatePatternViewState
import app.pattern.EmptyPatternLockListener
import pattern.ResetClickListener
import app.pattern.SavePatternsAction
import pattern.SwitchPinClickListener
import activity.result.PassThroughIntentContract
import applock.model.LockType
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity
import theme.ThemeItem
import concurrent.PatternConverter
import concurrent.ViewAnimations
import concurrent.animateView

class CreateNewPatternActivity : BaseVmActivity<CreatePatternViewModel>() {
    /**
     * Assigned in onCreate; updateStepUi and every listener read it, so none of them may run
     * before setContentView.
     */
    lateinit var binding: AbstractLockBinding
    override fun getViewModelClass() = CreatePatternViewModel::class.java

    /**
     * Read from the intent in onCreate; when true, the switch-to-PIN button stays invisible on the
     * first step.
     */
    var changePassword: Boolean = false
    /**
     * Chooses the analytics event names, whether the step indicator views are toggled, and whether
     * success opens app selection or just returns a result.
     */
    var needSelectApp: Boolean = false

    companion object {
        /**
         * Both flags go into extras that onCreate reads back. Intents not built here read
         * needSelectApp as false, while this builder defaults it to true.
         */
        fun createIntent(
            context: Context,
            isChangePassword: Boolean = false,
            needSelectApp: Boolean = true
        ) = Intent(context, CreateNewPatternActivity::class.java).apply {
            putExtra("EXTRA_IS_CHANGE_PASSWORD", isChangePassword)
            putExtra("EXTRA_NEED_SELECT_APP", needSelectApp)
        }
    }
    /**
     * Step 0 is the first drawing and step 1 is the confirmation. Any other value changes nothing.
     * tintColor is only applied to the message text.
     */
    fun updateStepUi(step: Int, tintColor: Int) {
        when (step) {
            0 -> {
                binding.textTitle.text = getString(R.string.title_draw_password)
                binding.textMessage.text = getString(R.string.message_create_password)
                binding.textMessage.setTextColor(tintColor)
                binding.buttonSwitchToPin.visibility =
                    if (changePassword) View.INVISIBLE else View.VISIBLE
                binding.buttonReset.visibility = View.INVISIBLE
                if (needSelectApp) {
                    AnalyticsLogger.logEvent(
                        applicationContext,
                        "osv_create_new_pattern_first_using",
                        null
                    )
                    // The two step indicators are switched only in the needSelectApp flow;
                    // otherwise they keep their layout visibility.
                    binding.stepView1.rootView.visibility = View.VISIBLE
                    binding.stepView2.rootView.visibility = View.GONE
                } else {
                    AnalyticsLogger.logEvent(applicationContext, "osv_create_new_pattern", null)
                }
            }

            1 -> {
                binding.textTitle.text = getString(R.string.title_redraw_password)
                binding.textMessage.text = getString(R.string.message_redraw_password)
                binding.textMessage.setTextColor(tintColor)
                binding.buttonSwitchToPin.visibility = View.INVISIBLE
                binding.buttonReset.visibility = View.VISIBLE
                if (needSelectApp) {
                    AnalyticsLogger.logEvent(
                        applicationContext,
                        "osv_confirm_new_pattern_first_using",
                        null
                    )

                    binding.stepView1.rootView.visibility = View.GONE
                    binding.stepView2.rootView.visibility = View.VISIBLE
                } else {
                    AnalyticsLogger.logEvent(applicationContext, "osv_confirm_new_pattern", null)
                }

            }
        }
    }


    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity can reach STARTED as registerForActivityResult requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        PassThroughIntentContract(),
        MultiCallbackAdapter(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_pattern)
        // Evaluated only for its non-null assertion, so onCreate throws if the application
        // instance was never set.
        MainApplication.instance!!
        val theme: ThemeItem? = MainApplication.selectedTheme
        // Default text tint, replaced by the theme's text color when a theme is selected; it later
        // colors the step message and is handed to the reset listener.
        var tintColor = DrawableLoader.getColor(this, R.color.colorText)
        if (theme != null) {
            binding.rootLayout.setBackgroundResource(theme.backgroundRes())
            binding.patternLockView.setLineColor(DrawableLoader.getColor(this, theme.lineColor()))
            binding.patternLockView.setNormalStateColor(
                DrawableLoader.getColor(
                    this,
                    theme.stateColor()
                )
            )
            // Normal, wrong and correct dot states all take the theme's single stateColor.
            binding.patternLockView.setWrongStateColor(
                DrawableLoader.getColor(
                    this,
                    theme.stateColor()
                )
            )
            binding.patternLockView.setCorrectStateColor(
                DrawableLoader.getColor(
                    this,
                    theme.stateColor()
                )
            )
            binding.textTitle.setTextColor(DrawableLoader.getColor(this, theme.textColor()))
            binding.textMessage.setTextColor(DrawableLoader.getColor(this, theme.textColor()))
            binding.buttonSwitchToPin.setTextColor(DrawableLoader.getColor(this, theme.textColor()))
            binding.buttonReset.setTextColor(DrawableLoader.getColor(this, theme.textColor()))
            binding.iconLogo.visibility = if (theme.showLogo()) View.VISIBLE else View.GONE
            tintColor = DrawableLoader.getColor(this, theme.textColor())
        }

        // Both extras must be read before updateStepUi(0), because step 0 checks both flags.
        changePassword = intent.getBooleanExtra("EXTRA_IS_CHANGE_PASSWORD", false)
        needSelectApp = intent.getBooleanExtra("EXTRA_NEED_SELECT_APP", false)
        updateStepUi(0, tintColor)
        binding.patternLockView.listeners.add(object : EmptyPatternLockListener() {
            override fun onPatternDetected(pattern: List<PatternLockView.Dot>?) {
                val vm = viewModel
                // An empty stored pattern marks the first drawing; once filled, every later
                // drawing counts as the confirmation.
                if (vm.pattern.isEmpty()) {
                    // Draw pattern first time
                    if (pattern != null && pattern.size >= 4) {
                        vm.pattern.clear()
                        vm.pattern.addAll(pattern)
                        vm.viewState.setValue(CreatePatternViewState(2))
                        updateStepUi(1, tintColor)
                        animateView(binding.textTitle)
                        // Clears the drawn dots so the confirmation starts on an empty grid.
                        binding.patternLockView.reset()
                    }
                } else {
                    // Re-draw pattern second time
                    if (pattern != null) {
                        vm.confirmPattern.clear()
                        vm.confirmPattern.addAll(pattern)

                        // Compare to previous pattern
                        val p1 = PatternConverter.toDots(vm.pattern)
                        val p2 = PatternConverter.toDots(vm.confirmPattern)

                        // Match requires equal, non-zero lengths and the same row and column at
                        // each index. For example, a 4-dot and a 5-dot pattern fail at once, and
                        // the same four dots drawn in a different order fail in the loop.
                        var isSamePattern = false
                        if (!p1.isEmpty() && !p2.isEmpty() && p1.size == p2.size) {
                            isSamePattern = true
                            for (index in p1.indices) {
                                if (p1[index].column != p2[index].column || p1[index].row != p2[index].row) {
                                    isSamePattern = false
                                }
                            }
                        }
                        if (isSamePattern) {
                            val firstPattern = vm.pattern

                            // Saves the first drawing, which equals the confirmation at this
                            // point, passing the view model to the action.
                            TaskRunner.execute(
                                SavePatternsAction(
                                    firstPattern,
                                    vm
                                )
                            )
                            vm.viewState.setValue(CreatePatternViewState(3))
                        } else {
                            // A mismatch keeps the first pattern, so the next drawing is again
                            // compared against it; confirmPattern is overwritten on each try.
                            vm.viewState.setValue(CreatePatternViewState(4))
                        }
                    }
                }
            }
        })
        binding.buttonSwitchToPin.setOnClickListener(
            SwitchPinClickListener(
                this,
                0
            )
        )
        // Each state is pushed into the layout's viewModel variable and flushed at once; states
        // other than 3 and 4, such as 2, only update the binding.
        viewModel.viewState.observe(this) {
            binding.viewModel = it
            binding.executePendingBindings()
            when (it.patternEvent) {
                4 -> {
                    binding.textMessage.text = getString(R.string.message_redraw_wrong_pattern)
                    binding.textMessage.setTextColor(
                        DrawableLoader.getColor(
                            this,
                            if (theme != null) theme.textColor() else R.color.red
                        )
                    )
                    // Plays the error animation on the message text after its text and color have
                    // been set.
                    ViewAnimations.playErrorAnimation(binding.textMessage)
                }

                3 -> {
                    if (needSelectApp) {

                        // Both branches save TYPE_PATTERN before the activity finishes.
                        viewModel.userPreferencesRepository.preferences.saveLockType(LockType.TYPE_PATTERN)

                        val intent = Intent(this, SelectAppsActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        viewModel.userPreferencesRepository.preferences.saveLockType(LockType.TYPE_PATTERN)

                        // RESULT_OK lets the caller that started this screen for a result know the
                        // pattern was set.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
        // The reset listener gets the same tint used for the step messages, so text it restores
        // matches the theme.
        binding.buttonReset.setOnClickListener(ResetClickListener(this, tintColor))
    }




}
