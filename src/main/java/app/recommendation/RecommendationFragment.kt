/*
 * Shows one recommendation card at a time, chosen from a step number stored in shared preferences.
 * showRecommendation reads the stored step and lets the view model skip past steps it judges
 * already handled. It then fills the icon, text and button for that step and attaches a click
 * listener that carries the step. The listeners save the step through the view model and call
 * showRecommendation again, so the card advances in place. It runs once when the view is created
 * and again after each such click.
 */
package app.recommendation

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.listener.BaseFragment
import com.belsatec.applock.free.protector.R
import app.databinding2.RecommendItemBinding
import delegate.ViewBindingDelegate

class RecommendationFragment : BaseFragment<RecommendationViewModel>() {

    val binding: RecommendItemBinding by ViewBindingDelegate(R.layout.fragment_feature_recommendation)

    fun showRecommendation() {

        val sharedPreferences = viewModel.preferences.sharedPreferences
        // A missing key reads as 0, so a fresh install starts the search at the security question
        // step; the stored value is only where the search begins. Example: stored 0,
        // needsSecurityQuestion() true, battery already exempt and needsBlockDelete() false gives
        // nextStep 2, the block-delete card.
        val nextStep = viewModel.nextFeatureStep(sharedPreferences.getInt("KEY_FEATURE_RECOMMENDATION", 0))

        // Each branch logs its show event and rewrites the same icon, text, button label, colour
        // and listener, so nothing from the previous card survives; setOnClickListener replaces
        // the old listener.
        when (nextStep) {

            0 -> {
                AnalyticsLogger.logEvent(requireContext(), "event_show_recommend_security_question", null)
                binding.icon.setImageResource(R.drawable.ic_question_with_round_border)
                binding.contentText.text = getString(R.string.description_question_security)
                binding.positiveButton.text = getString(R.string.set_security_question_text)
                binding.positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                // Each of steps 0 to 3 passes nextStep to its listener, so saved progress follows
                // the card the user actually saw rather than the stored start value.
                binding.positiveButton.setOnClickListener(
                    SecurityQuestionClickListener(
                        this,
                        nextStep
                    )
                )
            }

            1 -> {
                AnalyticsLogger.logEvent(requireContext(), "event_show_recommend_optimize_pin", null)
                binding.icon.setImageResource(R.drawable.ic_shield_tick_with_round_border)
                binding.contentText.text = getString(R.string.description_battery_optimization)
                binding.positiveButton.text = getString(R.string.battery_optimization_text)
                binding.positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                binding.positiveButton.setOnClickListener(BatteryOptimizationClickListener(this, nextStep))
            }

            2 -> {
                AnalyticsLogger.logEvent(requireContext(), "event_show_recommend_block_delete", null)
                binding.icon.setImageResource(R.drawable.ic_shield_with_round_border)
                binding.contentText.text = getString(R.string.description_block_delete)
                binding.positiveButton.text = getString(R.string.block_delete_app_lock_text)
                binding.positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                binding.positiveButton.setOnClickListener(BlockDeleteClickListener(this, nextStep))
            }

            3 -> {
                AnalyticsLogger.logEvent(requireContext(), "event_show_recommend_intruder_capture", null)
                binding.icon.setImageResource(R.drawable.ic_mask_with_round_border)
                binding.contentText.text = getString(R.string.recommend_intruder_content_text)
                binding.positiveButton.text = getString(R.string.label_take_picture_of_intruder)
                binding.positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                binding.positiveButton.setOnClickListener(IntruderClickListener(this, nextStep))
            }

            else -> {
                // Reached for step 4, which nextFeatureStep returns once steps 0 to 3 have all
                // been passed over; this listener is a shared object and is given no step.
                AnalyticsLogger.logEvent(requireContext(), "event_show_recommend_remove_ads", null)
                binding.icon.setImageResource(R.drawable.ic_crown_with_round_border)
                binding.contentText.text = getString(R.string.unlock_all_feature_text)
                binding.positiveButton.text = getString(R.string.already_vip_text)
                binding.positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_yellow))
                binding.positiveButton.setOnClickListener(VipClickListener)
            }
        }
    }


    override fun getViewModelClass(): Class<RecommendationViewModel> = RecommendationViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRecommendation()
    }
}
