package com.belsatec.hide.module.ui.photo

import ads.provider.NativeAdProvider
import analytics.AnalyticsLogger
import android.os.Build
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BindingFragment
import app.databinding.MainLayoutBase
import app.dialog.RenameFileDialog
import app.folder.FolderItemView
import app.hide.folders.FolderHideViewModel
import app.galnezo.DeleteCategoryClickListener
import app.galnezo.RenameCategoryClickListener
import app.galnezo.ShareCategoryClickListener
import app.galnezo.UnhideCategoryClickListener
import app.media2.FolderAdapter
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import navigation.FragmentNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selection.SelectionCallback
import types.FileType
import ui.hide.args.HidingMediaFragmentArgs

/**
 * Shows visible folders in a grid with a selection mode; the view model is Koin's activity-scoped
 * shared instance, so other fragments see the same state.
 */
class  GalneZoFragment() : BindingFragment<MainLayoutBase>() {

    override val layoutId: Int get() = R.layout.fragment_photos

    private val adLoader: NativeAdProvider by inject()

    var folderController: FolderItemView? = null

    val viewModel: FolderHideViewModel by sharedViewModel()

    /**
     * Lazy, so one adapter is built per fragment instance and reused when the view is recreated.
     */
    val privateMediaAdapter: FolderAdapter by lazy {
        FolderAdapter(
            OpenViewerFunction(
                this
            ),
            CountItemFunction(
                this
            ),
            SelectItemFunction(
                this
            )
        )
    }

    var renameCallback: SelectionCallback<FolderModel>? = null

    override fun setupListeners() {
        binding.apply {

            binding.fabAddPhoto.setOnClickListener {
                // Opens the hiding screen in hide mode with no preselected media or folders.
                FragmentNavigation.navigate(
                    this@GalneZoFragment,
                    R.id.hidingMediaFragment,
                    HidingMediaFragmentArgs(
                        R.layout.fragment_select_photos,
                        arrayOf(),
                        arrayOf(),
                        isUnhide = false
                    ).toBundle()
                )
            }

            binding.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            FragmentNavigation.handleBackPress(this@GalneZoFragment) {
                findNavController().popBackStack()
            }

            ivUnselect.setOnClickListener {
                // Clears isSelected on every item, folders included, but leaves showSelect as it
                // was.
                val list = privateMediaAdapter.currentList.map {
                    it.isSelected = false
                    it
                }
                privateMediaAdapter.submitList(list)
                // 8 is View.GONE and 0 is View.VISIBLE.
                ivSelect.setVisibility(8)
                ivUnselect.setVisibility(0)
                appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_photo)
                clOptions.setVisibility(8)
                fabAddPhoto.setVisibility(0)
                ivClose.setVisibility(8)
            }

            binding.ivSelect.setOnClickListener {
                // Folders are never selected or given a select marker; every other item is both.
                val list = privateMediaAdapter.currentList.map {
                    it.isSelected = it.type != FileType.FOLDER
                    it.showSelect = it.type != FileType.FOLDER
                    it
                }
                privateMediaAdapter.submitList(list)
                ivSelect.setVisibility(0)
                ivUnselect.setVisibility(8)
                appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_select_photo)
                clOptions.setVisibility(0)
                fabAddPhoto.setVisibility(8)
                ivClose.setVisibility(0)
            }

            ivClose.setOnClickListener { clearSelection() }
        }
    }

    override fun setupViews() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "event_show_category_photo",
            null
        )
        viewModel.loadVisibleFolders()
        binding.imageList.apply {
            // Three columns per row.
            this.layoutManager = GridLayoutManager(requireContext(), 3)
            this.itemAnimator = DefaultItemAnimator()
            adapter = privateMediaAdapter
        }

        // Load ad
        adLoader.showAd(
            requireActivity(),
            binding.nativeAdView
        )
    }

    override fun setupObservers() {
        viewModel.visibleFolders.observe(viewLifecycleOwner) { folders ->
            privateMediaAdapter.submitList(folders)
            // Empty-state views show only for an empty list, and ivUnselect only for a non-empty
            // one.
            binding.tvNoFile.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
            binding.tvContentAdd.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
            binding.ivEmpty.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
            binding.ivUnselect.visibility = if (!folders.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun clearSelection() {
        // Only non-folder items are reset; folder items pass through unchanged.
        privateMediaAdapter.currentList.map {
            if (it.type != FileType.FOLDER) {
                it.isSelected = false
                it.showSelect = false
                it
            } else {
                it
            }
        }.let {
            privateMediaAdapter.submitList(it)
        }
        binding.appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_photo)
        hideSelectionOptions()
    }

    /**
     * Restores the normal toolbar: back and add buttons shown, selection controls hidden.
     */
    fun hideSelectionOptions() {
        binding.apply {
            ivSelect.visibility = View.GONE
            ivUnselect.visibility = View.VISIBLE
            clOptions.visibility = View.GONE
            fabAddPhoto.visibility = View.VISIBLE
            ivBack.visibility = View.VISIBLE
            ivClose.visibility = View.GONE
        }
    }

    fun updateSelectionState(items: List<FolderModel>) {
        // The count comes from the adapter's list but the total from the view model; a null total
        // counts as zero. For example, 3 of 3 selected shows ivSelect, while 2 of 3 shows
        // ivUnselect.
        val selectedCount = privateMediaAdapter.currentList.filter {
                folder ->
            folder.isSelected
        }.size
        val totalItems = (viewModel.visibleFolders.value ?: emptyList()).size

        binding.appbarTitle.text = String.format(getString(com.belsatec.applock.free.protector.R.string.title_format_string), selectedCount)
        binding.clOptions.visibility = if (selectedCount != 0) View.VISIBLE else View.GONE

        if (selectedCount == totalItems) {
            binding.ivSelect.visibility = View.VISIBLE
            binding.ivUnselect.visibility = View.GONE
        } else {
            binding.ivUnselect.visibility = View.VISIBLE
            binding.ivSelect.visibility = View.GONE
        }

        // Rename is enabled only when exactly one item is selected; the disable overlay is toggled
        // only on API 23 and above.
        if (selectedCount == 1) {
            binding.renameLayout.isEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding.idViewDisableRename.visibility = View.GONE
        } else {
            binding.renameLayout.isEnabled = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding.idViewDisableRename.visibility = View.VISIBLE
        }

        // Each call replaces all four listeners with ones bound to the given items.
        binding.shareLayout.setOnClickListener(
            ShareCategoryClickListener(
                this,
                items
            )
        )
        binding.renameLayout.setOnClickListener(
            RenameCategoryClickListener(
                this,
                items
            )
        )
        binding.deletedLayout.setOnClickListener(
            DeleteCategoryClickListener(
                this,
                items
            )
        )
        binding.unhideLayout.setOnClickListener(
            UnhideCategoryClickListener(
                this,
                items
            )
        )
    }


    fun showRenameDialog(file: FolderModel) {
        val dialog = RenameFileDialog {
            // Keeps the old extension: "trip" for "a.jpg" gives "trip.jpg". With no dot,
            // substringAfterLast returns the whole name, so "album" gives "trip.album".
            val newName = it + "." + file.name.substringAfterLast(".")
            viewModel.renameFolder(file.path, newName)

            // Reloads so the renamed folder appears, then drops the selection held by
            // renameCallback.
            viewModel.loadVisibleFolders()

            renameCallback?.clear()

            binding.appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_photo)
            hideSelectionOptions()

        }
        // The dialog is shown only while the fragment is added, because childFragmentManager needs
        // an attached fragment.
        if (isAdded && !isDetached) {
            dialog.show(childFragmentManager, null)
        }
    }

}
