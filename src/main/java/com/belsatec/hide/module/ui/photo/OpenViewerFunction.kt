/*
 * Opens the item at a tapped position of the fragment's adapter list. MP4 items navigate to the
 * video preview destination with the folder model in a Bundle. Every other type opens an
 * ImageViewer dialog over the same list, starting at that position and animating from the tapped
 * ImageView. The dialog carries a FolderItemView overlay whose buttons call back into the
 * fragment. The overlay and the viewer are stored on the fragment as overlayView and
 * renameCallback so its other code can reach them.
 */
package com.belsatec.hide.module.ui.photo

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.ImageView
import analytics.AnalyticsLogger
import enums.FileType
import app.folder.FolderItemView
import app.galnezo.ClearFolderCallback
import app.galnezo.ConfirmDeleteAction
import app.galnezo.ConfirmUnhideAction
import app.galnezo.RenameFolderAction
import app.galnezo.ShareFolderAction
import app.galnezo.VideoPreviewArgs
import app.imageloader.FolderImageLoader
import navigation.FragmentNavigation
import app.viewer.ImageViewer
import app.viewer.data.ViewerOptions
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import java.io.Serializable

/**
 * Bound reference to GalneZoFragment.openViewer(Int, ImageView). The arity and signature must
 * match the Function2 it implements.
 */
class OpenViewerFunction(
    private val fragment: GalneZoFragment
) : Function2<Int, ImageView, Unit> {

    override fun invoke(position: Int, imageView: ImageView) {
        AnalyticsLogger.logEvent(fragment.requireContext(), "event_open_viewer_photo", null)
        // A new list holding the same item objects; position indexes into it, and an out-of-range
        // position throws here. The viewer and the page change callback get this same snapshot.
        val foldersList = fragment.privateMediaAdapter.currentList.map { it }
        val folder = foldersList[position]
        if (folder.type == FileType.MP4) {
            val args = VideoPreviewArgs(folder)
            val options = Bundle()
            // The key is always "folderModel". The write method depends on which interface
            // FolderModel implements, checked at runtime, and Parcelable is taken first.
            if (Parcelable::class.java.isAssignableFrom(FolderModel::class.java)) {
                options.putParcelable("folderModel", args.folder as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(FolderModel::class.java)) {
                    // If FolderModel implements neither interface, this throws and no navigation
                    // happens.
                    throw UnsupportedOperationException(
                        FolderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                options.putSerializable("folderModel", args.folder as Serializable)
            }
            FragmentNavigation.navigate(
                fragment,
                R.id.videoPreviewFragment,
                options
            )

        } else {
            val context = fragment.requireContext()
            val viewerOptions = ViewerOptions(foldersList, FolderImageLoader(fragment))
            viewerOptions.startPosition = position
            viewerOptions.imageChangeListener = ViewerPageChangeFunction(fragment, foldersList)
            val folderItemView = FolderItemView(context = fragment.requireContext())
            // A new overlay is built on each open and starts out showing the tapped item.
            folderItemView.bind(foldersList[position])
            folderItemView.onBackClick = ClearFolderCallback(fragment)
            folderItemView.onShareClick = ShareFolderAction(fragment)
            folderItemView.onRenameClick = RenameFolderAction(fragment)
            folderItemView.onUnHideClick = ConfirmUnhideAction(fragment)
            folderItemView.onDeleteClick = ConfirmDeleteAction(fragment)
            fragment.overlayView = folderItemView
            viewerOptions.withHiddenStatusBar = true
            viewerOptions.transitionView = imageView
            viewerOptions.allowSwipeToDismiss = true
            viewerOptions.allowZooming = true
            viewerOptions.overlayView = folderItemView
            val viewer = ImageViewer(context, viewerOptions)
            if (viewerOptions.images.isNotEmpty()) {
                val dialog = viewer.dialog
                dialog.animateOpen = true
                dialog.alertDialog.show()
            } else {
                Log.w(
                    viewer.context.getString(R.string.library_name),
                    "Images list cannot be empty! Viewer ignored."
                )
            }
            // Assigned whether or not the dialog was shown.
            fragment.renameCallback = viewer
        }

    }
}
