/*
 * Everything is built in ViewerDialog's init when the ImageViewer is constructed. A ViewPager
 * backed by a PhotoPagerAdapter over the option images sits in a FrameLayout, with an optional
 * overlay view stacked over it. The FrameLayout becomes the content of a fullscreen themed Dialog.
 * close() and dismiss() both dismiss that dialog.
 */
package app.viewer

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.viewer.data.ViewerOptions
import ui.photoviewer.PhotoPagerAdapter

/**
 * Full-screen viewer over the hidden pictures: swipe between them, zoom, and an overlay on top.
 */
class ImageViewer(val context: Context, options: ViewerOptions) {

    val dialog = ViewerDialog(context, options)

    /** Closes the viewer. */
    fun close() {
        dialog.alertDialog.dismiss()
    }

    fun dismiss() {
        dialog.alertDialog.dismiss()
    }

    class ViewerDialog(context: Context, options: ViewerOptions) {
        var animateOpen: Boolean = false

        val pager = ViewPager(context)

        val alertDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        init {
            // The adapter must be set before currentItem, because a ViewPager without an adapter
            // ignores the page change.
            pager.adapter = PhotoPagerAdapter(context, options.images, options.imageLoader, options.allowZooming)
            // ViewPager clamps an out-of-range startPosition: -1 goes to page 0, and 10 with five
            // images goes to page 4.
            pager.currentItem = options.startPosition
            // The listener is added after the first page is set, so imageChangeListener is not
            // called for startPosition, only for later swipes.
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    options.imageChangeListener?.invoke(position)
                }
            })
            val root = FrameLayout(context)
            root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Added after the pager, the overlay is drawn on top of it and receives touches first.
            options.overlayView?.let { root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
            alertDialog.setContentView(root)
            if (options.withHiddenStatusBar) {
                // The flag hides the status bar for this dialog's window only.
                alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
}
