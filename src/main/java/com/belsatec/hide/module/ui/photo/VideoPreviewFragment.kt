package com.belsatec.hide.module.ui.photo

import android.annotation.SuppressLint
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import analytics.AnalyticsLogger
import app.base.BindingFragment
import app.databinding.VideoOptionsBaseBinding
import app.errors.ErrorConsumer
import app.hide.folders.FolderHideViewModel
import app.hide.folders.FolderListConsumer
import app.galnezo.DeleteVideoClickListener
import app.galnezo.UnhideVideoClickListener
import app.galnezo.VideoPreviewArgs
import app.listener.ViewClickListener
import app.navigation.ClearBackStackOptions
import app.overlay.OverlayClickListener
import app.pattern.PatternClickListener
import app.ui.listener.ActionClickListener
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.data.model.MediaModel
import imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import navigation.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.hide.args.HidingMediaFragmentArgs

/**
 * Shows one hidden video, taken from the navigation args, with play, back, share, rename, delete
 * and unhide actions.
 */
class VideoPreviewFragment : BindingFragment<VideoOptionsBaseBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_video_preview

    private val viewModel: FolderHideViewModel by sharedViewModel()

    private val args by navArgs<VideoPreviewArgs>()
    /** Set after a rename, so later actions use the new name and path. */
    private var renamedFolder: FolderModel? = null

    /**
     * Read from the navigation args (or the renamed copy) and shared by the callbacks below, so it
     * must not be touched before the fragment has its arguments.
     */
    val folder: FolderModel get() = renamedFolder ?: args.folder

    fun getVideoFile(): File = File(folder.path)

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.titleText.text = folder.name
        ImageLoader.load(binding.previewImage, folder.path)
        AnalyticsLogger.logEvent(requireContext(), "event_show_screen_video_viewer", null)
        // Loads in the background, delivers on the main thread and keeps the subscription in the view model
        val source = viewModel.appRepository.getHiddenPictureFolders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver(
            FolderListConsumer(viewModel),
            ErrorConsumer,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        source.subscribe(observer)
        // Disposal follows the shared view model, not this fragment, so the load can still deliver
        // to FolderListConsumer after this screen is left.
        viewModel.disposables.add(observer)
    }

    override fun setupListeners() {
        binding.playButton.setOnClickListener(ViewClickListener(this, 1))

        binding.backButton.setOnClickListener(OverlayClickListener(this, 2))

        binding.shareLayout.setOnClickListener(PatternClickListener(this, 1))

        binding.renameLayout.setOnClickListener(ActionClickListener(this, 1))

        binding.deleteLayout.setOnClickListener(DeleteVideoClickListener(this))

        binding.unhideLayout.setOnClickListener(UnhideVideoClickListener(this))
    }

    override fun setupObservers() {

    }


    /**
     * The preview and play button take no space (GONE), while the options bar and toolbar keep
     * theirs (INVISIBLE), so the layout does not shift.
     */
    fun hidePreview() {
        binding.previewImage.visibility = View.GONE
        binding.playButton.visibility = View.GONE
        binding.optionsLayout.visibility = View.INVISIBLE
        binding.toolbar.visibility = View.INVISIBLE
    }

    /**
     * The preview image is not made visible again here; after hidePreview it stays GONE.
     */
    fun showPreview() {
        binding.playButton.visibility = View.VISIBLE
        binding.optionsLayout.visibility = View.VISIBLE
        binding.toolbar.visibility = View.VISIBLE
    }

    /** Renames the file to the entered name, keeping the current extension. */
    class RenameCallback(private val fragment: VideoPreviewFragment) : (String) -> Unit {
        override fun invoke(newName: String) {
            // The extension comes from the folder name. "clip.mp4" renamed to "holiday" gives
            // "holiday.mp4". With no dot the new name is used as is, so "clip" gives "holiday".
            val newNameWithExtension = if (fragment.folder.name.contains(".")) newName + "." + fragment.folder.name.substringAfterLast(".") else newName
            val path = fragment.folder.path
            fragment.viewModel.appRepository.renameFile(path, newNameWithExtension)
            fragment.renamedFolder = fragment.folder.copy(name = newNameWithExtension, path = File(File(path).parent, newNameWithExtension).path)
            fragment.binding.titleText.text = newNameWithExtension
            fragment.viewModel.loadVisibleFolders()
        }
    }

    /** Deletes the file and returns to the hidden photos screen. */
    class DeleteCallback(private val fragment: VideoPreviewFragment) : (Unit) -> Unit {
        override fun invoke(result: Unit) {
            fragment.viewModel.hideFile(fragment.folder.path)
            // requireActivity and findNavController throw when detached or without a controller.
            // The file is already deleted by then, so the error is only printed.
            try {
                val activity = fragment.requireActivity()
                Navigation.findNavController(activity, R.id.navHostFragment)
                    .navigate(R.id.galneZoFragment, null, navOptions(ClearBackStackOptions))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Opens the media selection screen with this folder. */
    class OpenHidingMediaCallback(private val fragment: VideoPreviewFragment) : () -> Unit {
        override fun invoke() {
            // No media is passed; only the current folder goes to the selection screen, which
            // opens in unhide mode.
            val medias = arrayOf<MediaModel>()
            val folders = arrayOf(fragment.folder)
            FragmentNavigation.navigate(
                fragment,
                R.id.hidingMediaFragment,
                HidingMediaFragmentArgs(R.layout.fragment_select_photos, medias, folders, isUnhide = true).toBundle()
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
