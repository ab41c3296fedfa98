/*
 * Shows a progress screen while items from the navigation args are hidden or folders are unhidden,
 * and leaves it only when the view model reports the job done. setupViews turns the args into
 * URIs: media items by their own uri, folders by FileProvider content URIs. It then either runs a
 * save-and-reload chain on an io thread for unhide or calls hideFiles. setupObservers sends the
 * user to galneZoFragment with a cleared back stack on any importCompleted value or on
 * refreshFinished true.
 */
package com.belsatec.hide.module.ui.hide

import analytics.AnalyticsLogger
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.base.BindingFragment
import app.databinding.HidingProgressBase
import app.hide.folders.FolderHideViewModel
import app.hide.folders.FolderLoadFunction
import app.hide.folders.FolderSaveFunction
import app.hide.folders.RefreshCompleteObserver
import app.navigation.ClearBackStackOptions
import com.belsatec.applock.free.protector.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import navigation.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.hide.args.HidingMediaFragmentArgs

/**
 * Runs a hide or unhide job for the items passed in navigation args, then returns to
 * galneZoFragment when the view model reports completion.
 */
class HidingMediaFragment : BindingFragment<HidingProgressBase>() {

    override val layoutId: Int get() = R.layout.fragment_hiding_media

    /**
     * Scoped to this fragment by Koin, so it is a different instance from the activity-shared one
     * that GalneZoFragment uses.
     */
    val viewModel: FolderHideViewModel by viewModel()

    var selectMode: Boolean = false

    val args: HidingMediaFragmentArgs by navArgs()

    /**
     * A null array in the args becomes an empty list, so no media URIs are built.
     */
    private  val mediaList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (args.mediaModel ?: arrayOf()).toList()
    }

    private val folderList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (args.folderModel ?: arrayOf()).toList()
    }



    override fun setupListeners() {

    }

    override fun setupViews() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "event_show_screen_hiding",
            null
        )

        // Back press gets an empty handler here, so the screen is left through the observers or
        // the error callback.
        FragmentNavigation.handleBackPress(this) { }

        val filePaths = mediaList.map { it.uri }

        val folders = arrayListOf<Uri>()

        folderList.forEach {
            // getUriForFile throws IllegalArgumentException when the path lies outside the roots
            // configured for this provider authority.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                getString(com.belsatec.applock.free.protector.R.string.app_file_provider),
                File(it.path)
            )
            folders.add(uri)
        }

        // Only this layout id starts a job; OpenHidingAction sends it with isUnhide set.
        if (args.mediaType == R.layout.fragment_select_photos) {

            selectMode = true
            if (args.isUnhide)
            {
                binding.hidingText.text = getString(com.belsatec.applock.free.protector.R.string.title_unhiding)
                viewModel.apply {
                    // The folder URIs are saved as one list, then reloaded, on the io scheduler;
                    // results and completion arrive on the main thread, and errors are printed before
                    // returning to galneZoFragment.
                    Observable.just<List<Uri>>(folders)
                        .map(FolderSaveFunction(this))
                        .flatMap(FolderLoadFunction(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            RefreshCompleteObserver(this),
                            { error ->
                                error.printStackTrace()
                                // The error can arrive after the fragment is detached, when
                                // navigating from it would fail.
                                if (this@HidingMediaFragment.isAdded) {
                                    FragmentNavigation.navigate(this@HidingMediaFragment, R.id.galneZoFragment, null, navOptions(ClearBackStackOptions))
                                }
                            }
                        )
                }
                // Stops the unhide path from going on to hideFiles below.
                return
            }

            // isPath picks the folder content URIs over the media URIs; both go to hideFiles under
            // the same label.
            if (args.isPath) {
                viewModel.hideFiles(folders,
                    "Hidden Picture")
            } else {
                viewModel.hideFiles(filePaths,
                    "Hidden Picture")
            }
        }
    }

    override fun setupObservers() {
        viewModel.importCompleted.observe(viewLifecycleOwner) {
            // Either value ends the import: true after it, false after a failure.
            FragmentNavigation.navigate(this, R.id.galneZoFragment, null, navOptions(ClearBackStackOptions))
        }

        // A false value leaves the progress screen in place.
        viewModel.refreshFinished.observe(viewLifecycleOwner) {
            if (it)
                FragmentNavigation.navigate(this, R.id.galneZoFragment, null, navOptions(ClearBackStackOptions))
        }

    }

    companion object {
        const val requestCode = 0
    }
}
