/*
 * Displays the intruder photo list from IntrudersViewModel and keeps it current. The view model
 * refreshes on every resume and after the detail screen returns RESULT_OK, and its intruderState
 * LiveData replaces the adapter contents. A second LiveData, guideVisible, drives the capture
 * switch and toggles between the list with its spinner and the guide layout. The spinner writes
 * its position directly into the view model's preferences. Both result launchers are registered in
 * property initializers, and a shared native ad is shown once the view exists.
 */
package com.belsatec.applock.free.protector.ui.intruders

import app.ads.AdManager
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.listener.BaseFragment
import delegate.ViewBindingDelegate
import com.belsatec.applock.free.protector.R
import app.databinding2.MainSettingsBinding
import ui.listeners.CaptureSwitchListener
import ui.listeners.DialogClickListener
import intruders.IntruderListAdapter
import intruders.IntrudersViewModel
import widgets.ItemSelectedAdapter

class IntrudersPhotosFragment : BaseFragment<IntrudersViewModel>() {
    val binding by ViewBindingDelegate<MainSettingsBinding>(R.layout.fragment_intruders_photos)

    /**
     * registerForActivityResult throws once the fragment is past CREATED, so it has to be called
     * during construction, as property initializers are.
     */
    val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDetailResult)

    lateinit var intrudersListAdapter: IntruderListAdapter

    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionResult)

    override fun getViewModelClass(): Class<IntrudersViewModel> = IntrudersViewModel::class.java

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Logs only when the fragment becomes menu-visible; requireContext throws if this happens
        // while the fragment is detached.
        if (menuVisible) {
            AnalyticsLogger.logEvent(requireContext(), "osv_fragment_intruders_photos", null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list and switch state are reloaded whenever the user comes
        // back to this screen.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ArrayAdapter.createFromResource(binding.root.context, R.array.intruder_times, R.layout.dropdown_item).also { adapter ->
            adapter.setDropDownViewResource(R.layout.intruder_dropdown_layout)
            binding.spinnerTime.adapter = adapter
        }

        // Restores the saved position before the selection listener below is attached.
        binding.spinnerTime.setSelection(viewModel.settings.timesIndex())

        binding.recyclerView.adapter = intrudersListAdapter
        // Each tap opens the detail screen with that photo's path, and the outcome arrives in
        // onDetailResult.
        intrudersListAdapter.onItemClick = { intruder ->
            detailLauncher.launch(Intent(requireContext(), DetailIntruderPhotoActivity::class.java).apply {
                putExtra(DetailIntruderPhotoActivity.EXTRA_FILE_PATH, intruder.filePath)
            }, null)

            AnalyticsLogger.logEvent(requireContext(), "event_click_intruder_photo", null)
        }

        // Attached before the guideVisible observer runs, so the programmatic isChecked at 262
        // also calls CaptureSwitchListener whenever the value actually changes.
        binding.switchToggle.setOnCheckedChangeListener(CaptureSwitchListener(this))
        binding.switchToggle.setOnClickListener(DialogClickListener(this, 0))

        // Stores the zero-based position, not the entry text, so choosing the third entry of
        // intruder_times saves 2; apply() writes to disk asynchronously.
        binding.spinnerTime.setOnItemSelectedListener(ItemSelectedAdapter {
            val editor = viewModel.settings.preferences.edit()
            editor.putInt("KEY_INTRUDER_TIMES", it)
            editor.apply()
        })

        // true turns the switch on and shows the list and spinner while hiding the arrow and
        // guide; false does the reverse, so exactly one of the list or the guide is visible.
        viewModel.guideVisible.observe(viewLifecycleOwner) {
            binding.switchToggle.isChecked = it
            binding.layoutListPhoto.visibility = if (it) View.VISIBLE else View.GONE
            binding.layoutSpinner.visibility = if (it) View.VISIBLE else View.GONE
            binding.imGuidingArrow.visibility = if (!it) View.VISIBLE else View.GONE
            binding.layoutGuide.visibility = if (!it) View.VISIBLE else View.GONE
        }

        viewModel.intruderState.observe(viewLifecycleOwner) {
            // The whole list is swapped and notifyDataSetChanged rebinds every row;
            // executePendingBindings applies the model's bound expressions now instead of on the
            // next frame.
            val adapter = intrudersListAdapter
            adapter.items.clear()
            adapter.items.addAll(it.intruders)
            adapter.notifyDataSetChanged()
            binding.model = it
            binding.executePendingBindings()
        }

        val context = requireContext()
        val nativeView = binding.nativeView
        // The first caller creates the shared AdManager with this fragment's context, and later
        // calls reuse it.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context, null)
        }
        val adManager = AdManager.instance!!
        val nativeAdLoader = adManager.getAdLoader()
        nativeAdLoader.show(context, "native_intruder", true, nativeView)
    }

    private fun onDetailResult(result: ActivityResult) {
        // DetailIntruderPhotoActivity sets RESULT_OK only after deleting the file; leaving any
        // other way yields RESULT_CANCELED and no refresh.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Shows the list state only if no permission was denied; an empty map, which the contract
        // returns for a cancelled request, also passes this check.
        if (!result.values.contains(false)) {
            viewModel.setGuideVisible(true)
        }
    }

    @JvmField val enableGuideAction = {
        viewModel.setGuideVisible(true)
        Unit
    }

    /** The capture on/off setting the switch writes (CaptureSwitchListener). */
    fun getCaptureSettings() = viewModel

    /**
     * True only when the check for this fragment's context returns PERMISSION_GRANTED; it needs
     * the fragment to be attached.
     */
    fun isPermissionGranted(permission: String) = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}
