/*
 * Shows the vault's items in a three-column grid and lets the user select them for share, rename,
 * delete or unhide. setupViews asks the activity-scoped view model to load the visible folders,
 * and setupObservers pushes each emitted list into the adapter and toggles the empty-state views.
 * Selection lives on the FolderModel items themselves: the toolbar handlers set isSelected and
 * isShowSelect in place and resubmit the same objects. updateSelectionState recomputes the title,
 * the select-all icons and rename availability, and rebinds the four action listeners to the list
 * it is given, while clearSelection and hideSelectionOptions return the toolbar to browse mode.
 */
package com.belsatec.hide.module.ui.photo

import ads.provider.NativeAdProvider
import analytics.AnalyticsLogger
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BindingFragment
import app.databinding.MainLayoutBase
import app.dialog.AcceptPermissionDialog
import app.dialog.RenameFileDialog
import app.folder.FolderItemView
import app.hide.folders.FolderHideViewModel
import app.galnezo.DeleteCategoryClickListener
import app.galnezo.RenameCategoryClickListener
import app.galnezo.ShareCategoryClickListener
import app.galnezo.UnhideCategoryClickListener
import app.media.FolderAdapter
import app.viewer.ImageViewer
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import navigation.FragmentNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import enums.FileType

class  GalneZoFragment() : BindingFragment<MainLayoutBase>() {

    override val layoutId: Int get() = R.layout.fragment_photos

    private val adLoader: NativeAdProvider by inject()

    var folderController: FolderItemView? = null

    var overlayView: FolderItemView? = null

    val viewModel: FolderHideViewModel by sharedViewModel()

    /**
     * Built once on first use; each of the three function objects it receives holds this fragment.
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

    /** The open full-screen viewer, closed by the overlay actions. */
    var renameCallback: ImageViewer? = null

    override fun setupListeners() {
        binding.apply {

            binding.addPhotoButton.setOnClickListener {
                // With storage access the picker opens; otherwise the dialog asks for it first.
                if (hasStorageAccess()) {
                    FragmentNavigation.navigate(this@GalneZoFragment, R.id.selectPhotosFragment)
                } else if (isAdded && !isDetached) {
                    // childFragmentManager throws when the fragment is not attached, so the dialog
                    // is only shown while it is.
                    AcceptPermissionDialog().show(childFragmentManager, null)
                }
            }

            // The grid is the root of the vault's graph, so back leaves the vault.
            binding.backButton.setOnClickListener {
                requireActivity().finish()
            }

            // The hardware back button does the same as the toolbar back button.
            FragmentNavigation.handleBackPress(this@GalneZoFragment) {
                requireActivity().finish()
            }

            // selectIcon is the icon shown when every file is selected, so tapping it deselects
            // all; isShowSelect is left as it was. 8 is View.GONE and 0 is View.VISIBLE.
            selectIcon.setOnClickListener {
                val list = privateMediaAdapter.currentList.map {
                    it.isSelected = false
                    it
                }
                privateMediaAdapter.submitList(list)
                selectIcon.setVisibility(8)
                unselectIcon.setVisibility(0)
                appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_photo)
                optionsLayout.setVisibility(8)
                addPhotoButton.setVisibility(0)
                closeButton.setVisibility(8)
                backButton.setVisibility(0)
            }

            binding.unselectIcon.setOnClickListener {
                // Folders are never selected here: with three files and two folders, the three
                // files get isSelected and isShowSelect true and the two folders get false.
                val list = privateMediaAdapter.currentList.map {
                    it.isSelected = it.type != FileType.FOLDER
                    it.isShowSelect = it.type != FileType.FOLDER
                    it
                }
                privateMediaAdapter.submitList(list)
                // Passes the new list, so the action buttons act on these same item objects.
                updateSelectionState(list)
                selectIcon.setVisibility(0)
                unselectIcon.setVisibility(8)
                appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_select_photo)
                optionsLayout.setVisibility(0)
                addPhotoButton.setVisibility(8)
                closeButton.setVisibility(0)
                // 4 is View.INVISIBLE: close takes back's place, as when a long press starts the selection.
                backButton.setVisibility(4)
            }

            closeButton.setOnClickListener { clearSelection() }
        }
    }

    override fun setupViews() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "event_show_category_photo",
            null
        )
        // Results reach the grid through the visibleFolders observer, not as a return value.
        viewModel.loadVisibleFolders()
        binding.imageList.apply {
            this.layoutManager = GridLayoutManager(requireContext(), 3)
            this.itemAnimator = DefaultItemAnimator()
            adapter = privateMediaAdapter
        }

        // Load ad
        adLoader.showAd(
            requireActivity(),
            binding.nativeAdContainer
        )
    }

    override fun setupObservers() {
        viewModel.visibleFolders.observe(viewLifecycleOwner) { folders ->
            privateMediaAdapter.submitList(folders)
            // An empty list shows the three empty-state views and hides the select-all icon; any
            // non-empty list does the reverse.
            binding.noFileText.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
            binding.addContentText.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyImage.visibility = if (folders.isEmpty()) View.VISIBLE else View.GONE
            binding.unselectIcon.visibility = if (!folders.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun clearSelection() {
        // Non-folder items lose both flags and folders are returned untouched; the same objects go
        // back to the adapter.
        privateMediaAdapter.currentList.map {
            if (it.type != FileType.FOLDER) {
                it.isSelected = false
                it.isShowSelect = false
                it
            } else {
                it
            }
        }.let {
            privateMediaAdapter.submitList(it)
        }
        // Replaces the selection-count title with the plain photo title.
        binding.appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_photo)
        hideSelectionOptions()
    }

    /**
     * Changes only the toolbar views and leaves item selection flags as they are, which is why
     * clearSelection resets the flags before calling it.
     */
    fun hideSelectionOptions() {
        binding.apply {
            selectIcon.visibility = View.GONE
            unselectIcon.visibility = View.VISIBLE
            optionsLayout.visibility = View.GONE
            addPhotoButton.visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE
            closeButton.visibility = View.GONE
        }
    }

    fun updateSelectionState(items: List<FolderModel>) {
        // The count comes from the adapter's current list, not from items, while the listeners
        // below use items.
        val selectedCount = privateMediaAdapter.currentList.filter {
                folder ->
            folder.isSelected
        }.size
        // Only non-folder entries count toward the total: with four files and one folder,
        // totalItems is 4.
        val totalItems = (viewModel.visibleFolders.value ?: emptyList()).count { it.type != FileType.FOLDER }

        binding.appbarTitle.text = String.format(getString(com.belsatec.applock.free.protector.R.string.title_format_string), selectedCount)
        binding.optionsLayout.visibility = if (selectedCount != 0) View.VISIBLE else View.GONE

        // When all files are selected, selectIcon (deselect all) shows; with 3 of 4 selected,
        // unselectIcon (select all) shows instead. Zero selected in an empty grid also counts as
        // all selected.
        if (selectedCount == totalItems) {
            binding.selectIcon.visibility = View.VISIBLE
            binding.unselectIcon.visibility = View.GONE
        } else {
            binding.unselectIcon.visibility = View.VISIBLE
            binding.selectIcon.visibility = View.GONE
        }

        // Rename is offered only when exactly one item is selected; the covering disableRenameView
        // is toggled only on API 23 and above.
        if (selectedCount == 1) {
            binding.renameLayout.isEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding.disableRenameView.visibility = View.GONE
        } else {
            binding.renameLayout.isEnabled = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding.disableRenameView.visibility = View.VISIBLE
        }

        // Each call replaces the four listeners, so the latest call decides which list they act
        // on.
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
            // the new name is used as is, so "album" gives "trip".
            val newName = if (file.name.contains(".")) it + "." + file.name.substringAfterLast(".") else it
            viewModel.renameFolder(file.path, newName)

            // Reloads so the renamed folder appears, then closes the viewer if it is open.
            viewModel.loadVisibleFolders()

            renameCallback?.close()

            binding.appbarTitle.text = getString(com.belsatec.applock.free.protector.R.string.title_photo)
            hideSelectionOptions()

        }
        // Same attached check as for the permission dialog.
        if (isAdded && !isDetached) {
            dialog.show(childFragmentManager, null)
        }
    }

    /** All-files access from API 30, the storage permission below. */
    private fun hasStorageAccess(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
