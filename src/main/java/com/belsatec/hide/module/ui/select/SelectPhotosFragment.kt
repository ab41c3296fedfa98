/*
 * Shows the device photos held by PhotoViewModel in a three-column grid, lets the user toggle them
 * one at a time through PhotoClickHandler or all at once, and opens the hiding screen with the
 * chosen items. The photos LiveData is the single shared state. Each assignment to it re-submits
 * the list to MediaAdapter and recomputes the selected count that updateSelectionUi turns into
 * button text, colours and visibility.
 */
package com.belsatec.hide.module.ui.select

import analytics.AnalyticsLogger
import ads.provider.NativeAdProvider
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BindingFragment
import com.belsatec.applock.free.protector.R
import app.databinding.ImagePickerBaseBinding
import app.media.MediaAdapter
import navigation.FragmentNavigation
import org.koin.android.ext.android.inject
import ui.hide.args.HidingMediaFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.PhotoViewModel

class SelectPhotosFragment : BindingFragment<ImagePickerBaseBinding>() {

    override val layoutId: Int get() = R.layout.fragment_select_photos

    val viewModel: PhotoViewModel by viewModel<PhotoViewModel>()

    /**
     * Koin's inject returns a Lazy, so the provider is resolved only on the first access of its
     * value.
     */
    @JvmField val service: Lazy<NativeAdProvider> = inject()

    /**
     * Built once, lazily, so the RecyclerView and PhotoClickHandler, which reads fragment.adapter,
     * use the same instance.
     */
    val adapter: MediaAdapter by lazy {
        MediaAdapter(PhotoClickHandler(this))
    }

    override fun setupListeners() {
        // updateSelectionUi shows unselectImage whenever not every photo is selected, so tapping
        // it selects all of them.
        binding.unselectImage.setOnClickListener {
            toggleSelectAll(true)
        }

        // selectImage is visible only when every photo is selected, and tapping it clears the
        // whole selection.
        binding.selectImage.setOnClickListener {
            toggleSelectAll(false)
        }

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // System back returns to the grid.
        FragmentNavigation.handleBackPress(this) {
            findNavController().navigateUp()
        }

        // closeButton appears only while some but not all photos are selected, and it clears the
        // selection.
        binding.closeButton.setOnClickListener {
            toggleSelectAll(false)
        }
        binding.hideButton.setOnClickListener {
            AnalyticsLogger.logEvent(requireContext(), "event_click_button_hide_pick_photo", null)
            hideSelected()
        }
    }

    /** Opens the hiding screen with the selected device items. */
    fun hideSelected() {
        // Keeps the list's order and passes only the media objects, without the selection
        // wrappers.
        val selected = viewModel.photos.value.orEmpty().filter { it.selected }.map { it.media }.toTypedArray()
        FragmentNavigation.navigate(
            this,
            R.id.hidingMediaFragment,
            HidingMediaFragmentArgs(R.layout.fragment_select_photos, selected, arrayOf(), isUnhide = false).toBundle()
        )
    }

    override fun setupViews() {
        AnalyticsLogger.logEvent(requireContext(), "event_show_screen_pick_photo", null)
        // Setup RecyclerView for displaying the media list
        binding.imageList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            itemAnimator = DefaultItemAnimator()
            adapter = this@SelectPhotosFragment.adapter
        }
    }

    override fun setupObservers() {
        viewModel.apply {
            // Lấy danh sách hình ảnh từ LiveData
            photos.observe(viewLifecycleOwner) { photoList ->
                adapter.submitList(photoList)
                // An empty list and a list with nothing selected both yield 0. For example, 5
                // photos with 2 selected yield 2.
                val selectedCount = photoList.takeIf { it.isNotEmpty() }
                    ?.count { it.selected } ?: DEFAULT_INDEX
                updateSelectionUi(selectedCount)
            }
        }
    }

    companion object {
        /**
         * Used as the zero selected count rather than as a list index.
         */
        private const val DEFAULT_INDEX = 0
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectionUi(selectedCount: Int) {
        val totalPhotos = (viewModel.photos.value ?: emptyList()).size
        when (selectedCount) {
            DEFAULT_INDEX -> {
                binding.hideButton.text = getString(R.string.title_hide_format, DEFAULT_INDEX)
                binding.backButton.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE
                binding.selectImage.visibility = View.GONE
                binding.unselectImage.visibility = View.VISIBLE
                binding.hideButton.isEnabled = false
                binding.hideButton.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.gray))
            }

            // This branch leaves backButton and closeButton as the previous state set them.
            totalPhotos -> {
                binding.selectImage.visibility = View.VISIBLE
                binding.unselectImage.visibility = View.GONE
                binding.hideButton.isEnabled = true
                binding.hideButton.text = getString(R.string.title_hide_format, selectedCount)
                binding.hideButton.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor((R.color.blue2)))
            }

            else -> {
                binding.hideButton.text = getString(R.string.title_hide_format, selectedCount)
                binding.backButton.visibility = View.INVISIBLE
                binding.closeButton.visibility = View.VISIBLE
                binding.hideButton.isEnabled = true
                binding.selectImage.visibility = View.GONE
                binding.unselectImage.visibility = View.VISIBLE
                binding.hideButton.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor((R.color.blue2)))
            }
        }
    }

    /**
     * Posts a new list of new items, so the adapter's diff sees the change and redraws the tiles;
     * the assignment also re-triggers the photos observer and its count.
     */
    private fun toggleSelectAll(isSelected: Boolean) {
        val currentPhotos = viewModel.photos.value.orEmpty() // Lấy danh sách hiện tại
        // copy yields new item objects, unlike PhotoClickHandler's in-place flip, so the diff sees
        // a changed list.
        viewModel.photos.value = currentPhotos.map { it.copy(selected = isSelected) } // Cập nhật danh sách photos trong ViewModel
    }
}
