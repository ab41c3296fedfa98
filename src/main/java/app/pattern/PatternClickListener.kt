/*
 * Handles clicks from the video preview, and only kind 1 acts. It logs an analytics event, turns
 * the preview's file path into a content URI under the authority stored in app_file_provider, and
 * offers that URI in an ACTION_SEND chooser.
 */
package app.pattern

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment
import java.io.File

/**
 * Kind 1: shares the video shown in the preview through the system chooser.
 */
class PatternClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                // For kind 1, target must be a VideoPreviewFragment or this cast throws
                // ClassCastException.
                val fragment = target as VideoPreviewFragment
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "event_click_share_video_viewer", null)
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths the provider is configured to share.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.getString(R.string.app_file_provider),
                    File(fragment.folder.path)
                )
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI without
                // any storage permission of its own.
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("video/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_share)))
            }
        }
    }
}
