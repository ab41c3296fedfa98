/*
 * Lets the user choose apps to lock from two lists: up to eight recommended apps found in the view
 * model's lockedPackages, and the full searchable list. A click in either adapter toggles the item
 * in the other adapter and in selectedApps, which sets the lock button's count and visibility.
 * Packages from EXTRA_SELECTED_LIST are pre-checked when the app list arrives, a one-shot view
 * model event runs FinishSelectionAction, and each search query refilters the full list in a
 * cancellable coroutine.
 */
package com.belsatec.applock.free.protector.ui.selectapps

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.clicks.ApplyAppsClickListener
import app.ui.clicks.ApplyThemeDetailClickListener
import applock.model.AppsRepository
import base.BaseActivity
import callbacks.ListCommitCallback
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import app.databinding2.SearchListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.main.PanelState
import selection.AppAdapter
import selection.BackClickListener
import items.CheckableItem
import selection.SelectAppsViewModel

class SelectAppsActivity : BaseActivity<SelectAppsViewModel>() {
    lateinit var binding: SearchListBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val appListAdapter = AppAdapter()
    val selectedListAdapter = AppAdapter()
    /**
     * Read by FinishSelectionAction; contains and remove decide membership by CheckableItem
     * equality.
     */
    @JvmField val selectedApps = ArrayList<CheckableItem>()
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_apps)
        MainActivity.relockOnResume.set(false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.recyclerLock.adapter = appListAdapter
        binding.recyclerAll.adapter = selectedListAdapter
        binding.textLock.setOnClickListener(ApplyAppsClickListener(this, 1))
        binding.clearButton.setOnClickListener(ApplyThemeDetailClickListener(this, 1))
        binding.backButton.setOnClickListener(BackClickListener(this))

        // Toggling here also toggles the item in the full list, then flips its membership in
        // selectedApps so both lists and the button stay in step.
        appListAdapter.listener = { checkable ->
            selectedListAdapter.toggle(checkable)
            if (selectedApps.contains(checkable)) {
                selectedApps.remove(checkable)
            } else {
                selectedApps.add(checkable)
            }
            updateLockButton()
        }

        selectedListAdapter.listener = { checkable ->
            appListAdapter.toggle(checkable)
            if (selectedApps.contains(checkable)) {
                selectedApps.remove(checkable)
            } else {
                selectedApps.add(checkable)
            }
            updateLockButton()
        }
        val self = this
        viewModel.run {
            // Seeds the list from the repository cache; the observer below gets this value once
            // the activity is started and again on every later change.
            this.apps.value = AppsRepository.cachedApps
            this.apps.observe(self) { list ->
                if (intent.hasExtra("EXTRA_SELECTED_LIST")) {
                    val selectedPackages = intent.getStringArrayListExtra("EXTRA_SELECTED_LIST")
                    if (selectedPackages != null && selectedPackages.isNotEmpty()) {
                        list.forEach { checkableItem ->
                            if (selectedPackages.contains(checkableItem.appData.packageName)) {
                                checkableItem.isChecked = true
                                if (!selectedApps.contains(checkableItem)) {
                                    selectedApps.add(checkableItem)
                                }
                            }
                        }
                        updateLockButton()
                    }
                }

                val recommendApps = list
                        .filter {
                            // Compares only the part before the first slash, so "a.b/c" is looked
                            // up as "a.b".
                            viewModel.lockedPackages.contains(
                                    it.appData.packageName
                                            .substring(0, it.appData.packageName.indexOf("/"))
                            )
                        }
                binding.progressBar.visibility = View.GONE

                viewModel.hasLockedApps.value = !recommendApps.isEmpty()
                // The recommended list shows at most eight entries, while the full list gets every
                // app.
                appListAdapter.submitList(recommendApps.take(8), null)
                selectedListAdapter.submitList(list, ListCommitCallback(self, 2))

            }
            oneShotEvents.observe(self) { event ->
                val action = FinishSelectionAction(self)
                // The event content is delivered only once.
                val content = if (event.consumed.compareAndSet(false, true)) event.content else null
                // Non-null only for the first observer call that flips consumed, so the finish
                // screen opens once per event.
                if (content != null) {
                    action.invoke(content)
                }
            }
            searchQuery.observe(self) { query ->
                loadJob?.cancel()
                // Cancelling the previous job first means rapid typing lets only the newest
                // query's result reach the adapter.
                loadJob = lifecycleScope.launch(context = Dispatchers.Main) {
                    filterApps(query)
                }
            }
        }

        AnalyticsLogger.logEvent(applicationContext, "osv_select_apps_first_using", null)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * With three apps selected the button is visible and shows format_button_lock filled with "3";
     * with none it is hidden.
     */
    private fun updateLockButton() {
        val numSelectedApps = selectedApps.size
        binding.textLock.visibility = if (numSelectedApps > 0) View.VISIBLE else View.GONE
        binding.textLock.text = getString(R.string.format_button_lock, numSelectedApps.toString())
    }

    private suspend fun filterApps(query: String) {
        if (viewModel.state.value == PanelState.EXPAND) {
            // The 200 ms pause applies only to an expanded panel; a newer query cancelling the job
            // here drops this result.
            delay(200)
        }

        // Filters the whole cached list, not the displayed one, by case-insensitive substring of
        // the trimmed query, so " ma " finds "Maps" and an empty query keeps every app.
        val filteredApps = (viewModel.apps.value ?: emptyList()).filter {
            it.appData.appName
                .lowercase()
                .contains(query
                    .trim()
                    .lowercase())
        }

        selectedListAdapter.submitList(filteredApps, null)
    }

    override fun getViewModelClass(): Class<SelectAppsViewModel> {
        return SelectAppsViewModel::class.java
    }
}
