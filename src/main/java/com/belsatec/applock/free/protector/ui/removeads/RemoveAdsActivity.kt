/*
 * Runs a paged carousel that advances on a timer next to a three-row plan picker. A Timer posts an
 * ActivityActionRunnable with action 1 to the main looper every 3000 ms, while a page callback
 * keeps currentPage equal to the pager's position. Clicks on the bound views go through onClick,
 * which maps view ids to plan indices for selectPlan or handles the purchase button. selectPlan
 * needs binding, so it may only run after onCreate has inflated the layout. onDestroy cancels the
 * timer.
 */
package com.belsatec.applock.free.protector.ui.removeads

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.belsatec.applock.free.protector.R

import app.activity.ActivityActionRunnable
import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import app.databinding2.OnboardingBinding
import main.ActivityClickListener
import ui.main.MainViewModel
import app.vip.VipPagerAdapter

import java.util.Timer
import java.util.TimerTask

class RemoveAdsActivity : BaseVmActivity<MainViewModel>(), View.OnClickListener {

    lateinit var binding: OnboardingBinding
    /**
     * Lazy, so the adapter is built on its first access in onCreate, after the activity exists.
     */
    val adapter by lazy { VipPagerAdapter(this) }

    companion object {
        const val START_DELAY = 0L
        const val DEFAULT_PAGE = 0
    }

    /**
     * Starts at page 0 and is rewritten by the page-change callback, including when the user
     * swipes.
     */
    var currentPage = DEFAULT_PAGE

    /**
     * A Timer runs its tasks on its own background thread, which keeps running until cancel is
     * called in onDestroy.
     */
    private val timer = Timer()

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * selectPlan repaints only the newly chosen row and the row this names, so it must match the
     * row the layout first draws as selected.
     */
    var selectedPlan: Int = 0

    /**
     * Moves the highlight from selectedPlan to plan. The new row gets the lifetime background and
     * a white crown, and the old row goes back to the 8dp solid background and a gold crown.
     * layoutOne is the week row and layoutTwo the lifetime row (the binding's order).
     * Reselecting the current plan does nothing. A value outside 0..2 still becomes selectedPlan
     * but repaints no view.
     */
    fun selectPlan(plan: Int) {
        if (plan == selectedPlan) {
            return
        }
        when (plan) {
            2 -> {
                binding.layoutOne.setBackgroundResource(R.drawable.bg_item_remove_ads_life_time)
                binding.imageFour.setImageResource(R.drawable.ic_white_crown)
            }
            1 -> {
                binding.layoutThree.setBackgroundResource(R.drawable.bg_item_remove_ads_life_time)
                binding.imageThree.setImageResource(R.drawable.ic_white_crown)
            }
            0 -> {
                binding.layoutTwo.setBackgroundResource(R.drawable.bg_item_remove_ads_life_time)
                binding.imageTwo.setImageResource(R.drawable.ic_white_crown)
            }
        }

        when (selectedPlan) {
            2 -> {
                binding.layoutOne.setBackgroundResource(R.drawable.bg_solid_radius_8dp)
                binding.imageFour.setImageResource(R.drawable.ic_gold_crown)
            }

            1 -> {
                binding.layoutThree.setBackgroundResource(R.drawable.bg_solid_radius_8dp)
                binding.imageThree.setImageResource(R.drawable.ic_gold_crown)
            }

            0 -> {
                binding.layoutTwo.setBackgroundResource(R.drawable.bg_solid_radius_8dp)
                binding.imageTwo.setImageResource(R.drawable.ic_gold_crown)
            }

        }
        selectedPlan = plan
    }

    /**
     * Plan indices run from week 2 through monthly 1 to lifetime 0, matching the rows selectPlan
     * repaints. The term and policy ids are matched but do nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.viewRemoveAdsAWeek -> {
                selectPlan(2)
            }
            R.id.viewRemoveAdsMonthly -> {
                selectPlan(1)
            }
            R.id.viewRemoveAdsLifetime -> {
                selectPlan(0)
            }
            R.id.buttonPurchase -> {
                // Only plan 0 logs the purchase event. Plans 1 and 2 show a toast instead.
                if (selectedPlan == 0) {
                    AnalyticsLogger.logEvent(this, "on_remove_ads_click_purchase", null)
                } else {
                    Toast.makeText(this, "Coming soon!", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tvTerm -> {

            }
            R.id.tvPolicy -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(this, "osv_remove_ads", null)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_remove_ads)

        with(binding) {
            viewPager.adapter = adapter
            dotsIndicator.setViewPager2(viewPager)

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                }
            })

            // TimerTask.run runs off the main thread, so the action is posted to the main looper
            // where views may be touched. With START_DELAY 0 and a 3000 ms period it fires at 0 s,
            // 3 s, 6 s and so on.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post(
                        ActivityActionRunnable(this@RemoveAdsActivity, 1)
                    )
                }
            }, START_DELAY, 3000)

            // Every view here shares onClick, except imageOne, which gets its own
            // ActivityClickListener with action 1.
            button.setOnClickListener(this@RemoveAdsActivity)
            layoutOne.setOnClickListener(this@RemoveAdsActivity)
            layoutTwo.setOnClickListener(this@RemoveAdsActivity)
            layoutThree.setOnClickListener(this@RemoveAdsActivity)
            titleThree.setOnClickListener(this@RemoveAdsActivity)
            titleOne.setOnClickListener(this@RemoveAdsActivity)
            titleTwo.setOnClickListener(this@RemoveAdsActivity)
            imageOne.setOnClickListener(ActivityClickListener(this@RemoveAdsActivity, 1))
        }
    }

    override fun onDestroy() {
        // Cancelling stops further runs, but runnables already posted to the main handler are not
        // removed and may still run.
        timer.cancel()
        super.onDestroy()
    }
}
