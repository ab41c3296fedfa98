/*
 * Base screen listing apps with their lock state. It observes the view model's app list, moves
 * locked apps to the front and hands the result to updateList, which subclasses override to filter
 * or restyle. Tapping a row does one of three things: it asks for usage permission, opens an
 * unlock dialog, or locks the app at once. Each lock or unlock starts an action on the view
 * model's scope, shows a toast and logs analytics events. A search query from MainActivity
 * re-filters the current list by app name after a 200 ms debounce.
 */
package security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.CameraService
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.security.WrapContentLinearLayoutManager
import app.ads.NativeLockAds
import app.databinding2.MainScreenBaseBinding
import app.listener.BaseFragment
import app.misc.CoroutineUtils
import app.misc.asTask
import app.permission.hasAllPermissions
import app.ui.clicks.UnlockDialog
import analytics.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import delegate.ViewBindingDelegate
import ui.permission.UsagePermissionDialog

open class SecurityFragment : BaseFragment<SecurityViewModel>() {

    private val bindingDelegate = ViewBindingDelegate<MainScreenBaseBinding>(R.layout.fragment_security)
    protected val binding: MainScreenBaseBinding by bindingDelegate


    override fun getViewModelClass(): Class<SecurityViewModel> = SecurityViewModel::class.java

    protected open fun showUnlockAllButton() = false

    /**
     * Created with the fragment rather than its view, and attached again to each new RecyclerView
     * in onViewCreated.
     */
    protected val adapter = AppLockListAdapter()
    /**
     * Holds the pending search so that a newer query can cancel it before its delay ends.
     */
    private var searchJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the binding delegate, not from the given inflater.
        return binding.root
    }

    override fun onResume() {
        // Stops CameraService each time the screen resumes, as long as an activity is attached.
        activity?.let {
            val intent = CameraService.createIntent(it)
            it.stopService(intent)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = WrapContentLinearLayoutManager(requireContext())
        }

        binding.emptyText.also {
            // The base class keeps emptyText hidden, and only a subclass that enables
            // showUnlockAllButton shows it from the start.
            it.visibility = if (showUnlockAllButton()) VISIBLE else GONE
            it.setOnClickListener(ResetLockHandler(this@SecurityFragment))
        }

        viewModel.apps.observe(viewLifecycleOwner) { list ->
            binding.progressBar.visibility = GONE
            // Every list from the view model is sorted before display. A pending search later
            // reads this same LiveData value.
            updateList(sortLockedFirst(list))

        }

        // The permission check comes first: without all permissions, neither lock nor unlock runs
        // and only the permission dialog opens.
        adapter.onAppClick = { item ->
            activity?.let { hostActivity ->
                if (!hasAllPermissions(requireContext())) {
                    UsagePermissionDialog().show(hostActivity.supportFragmentManager, null)
                } else if (item.isLocked) {
                    AnalyticsLogger.logEvent(requireContext(), "event_show_dialog_unlock_app")

                    val unlockDialog = UnlockDialog()
                    // Runs only when the dialog's button is used. It logs an event, starts
                    // UnlockAppAction on viewModel.scope, shows a toast and logs a day-indexed
                    // event, in that order.
                    unlockDialog.onButtonClick = {
                        FirebaseAnalytics.getInstance(hostActivity).logEvent("app_item_unlocked", Bundle().apply {
                            putBoolean("app_item_unlocked", true)
                        })
                        CoroutineUtils.launchOn(
                            scope = viewModel.scope,
                            task = UnlockAppAction(viewModel, item).asTask()
                        )
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.unlock_text, item.appData.appName),
                            Toast.LENGTH_SHORT
                        ).show()


                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = viewModel.clock.now()
                        val today = calendar.get(Calendar.DAY_OF_YEAR)
                        val lockDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        val dayIndex = lockDay - today
                        val note = "event_unlock_app_day_$dayIndex"
                        AnalyticsLogger.logEvent(
                            requireContext(),
                            note,
                            mapOf("package_name" to item.appData.packageName)
                        )

                    }
                    // childFragmentManager ties the dialog to this fragment.
                    unlockDialog.show(childFragmentManager, null)
                } else {
                    FirebaseAnalytics.getInstance(hostActivity).logEvent("app_item_locked", Bundle().apply {
                        putBoolean("app_item_locked", true)
                    })
                    // Locking needs no confirmation, unlike unlocking.
                    CoroutineUtils.launchOn(
                        scope = viewModel.scope,
                        task = LockAppAction(viewModel, item).asTask()
                    )
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.locked_text, item.appData.appName),
                        Toast.LENGTH_SHORT
                    ).show()
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = viewModel.clock.now()
                    val today = calendar.get(Calendar.DAY_OF_YEAR)
                    val lockDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    // The index is the system day-of-year minus the day-of-year of
                    // viewModel.clock. For example, a clock on day 40 and a system date on day 42
                    // give event_lock_app_day_2. Across a year boundary the difference can be
                    // large or negative.
                    val dayIndex = lockDay - today
                    val note = "event_lock_app_day_$dayIndex"
                    AnalyticsLogger.logEvent(
                        requireContext(),
                        note,
                        mapOf("package_name" to item.appData.packageName)
                    )
                }
            }
        }


        (activity as? MainActivity)?.viewModel?.searchQuery?.observe(viewLifecycleOwner) { query ->
            searchJob?.cancel()
            // Cancelling searchJob first means only the last query within 200 ms filters the list.
            // The work runs on the main thread in the fragment's lifecycleScope.
            searchJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(200) // debounce input
                // Filters the view model's latest full list, not the list last shown, so each
                // query starts from every app. A null value becomes an empty list.
                val list = viewModel.apps.value ?: emptyList()

                val filtered = list.mapNotNull { item ->
                    when (item) {
                        is AppLockItemItemViewState -> {
                            // Case-insensitive substring match: both sides are lowercased with
                            // Locale.ROOT, and the query is trimmed first. A blank query keeps
                            // every app, and entries that are not app rows, such as headers,
                            // always pass.
                            if (item.appData.appName.lowercase(locale = Locale.ROOT)
                                    .contains(query.trim().toString().lowercase(Locale.ROOT))
                            ) item else null
                        }
                        else -> item
                    }
                }
                // Search results go through the same sort and updateList as observed lists, so a
                // subclass's filtering still applies.
                updateList(sortLockedFirst(filtered))
            }
        }


        binding.actionButton.setOnClickListener(UnlockAllClickListener(this))
        // A banner ad is loaded into adContainer each time the view is created.
        NativeLockAds.loadAndShowBanner(
            requireActivity(),
            binding.adContainer,
            "banner"
        )
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Menu visibility serves as the on-screen signal, so a screen-view event is logged each
        // time the fragment becomes visible.
        if (menuVisible) {
            trackScreenView()
        }
    }


    protected open fun trackScreenView() {
        AnalyticsLogger.logEvent(requireContext(), "osv_security_fragment")
    }

    /**
     * Overridable hook; the base class shows every entry as given.
     */
    protected open fun updateList(list: List<AppLockItemViewState>) {
        adapter.submitList(list)
    }

    /**
     * Puts locked app rows first, ordered by ByLockedTimeComparator, then every other entry in its
     * input order. Example: [header, A unlocked, B locked t=5, C locked t=2] becomes [C, B,
     * header, A].
     */
    private fun sortLockedFirst(list: List<AppLockItemViewState>): List<AppLockItemViewState> {
        val locked = mutableListOf<AppLockItemItemViewState>()
        val unlocked = mutableListOf<AppLockItemViewState>()
        for (item in list) {
            if (item is AppLockItemItemViewState && item.isLocked) {
                locked.add(item)
            } else {
                // Entries that are not locked, including non-app states, keep their input order.
                unlocked.add(item)
            }
        }

        return mutableListOf<AppLockItemViewState>().apply {
            // With zero or one locked row there is nothing to sort. sortWith is stable, so rows
            // with equal lockedTime keep their input order.
            if (locked.size > 1)
                locked.sortWith(ByLockedTimeComparator())

            addAll(locked)
            addAll(unlocked)
        }
    }

    companion object

}
