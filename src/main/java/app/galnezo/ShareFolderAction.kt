package app.galnezo

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import analytics.AnalyticsLogger
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.ui.photo.GalneZoFragment
import java.io.File

class ShareFolderAction(val fragment: GalneZoFragment) : (FolderModel) -> Unit {
    override fun invoke(item: FolderModel) {
        with(fragment) {
            AnalyticsLogger.logEvent(requireContext(), "event_click_share_image_viewer", null)
            val context = requireContext()

            var uri = Uri.fromFile(File(item.path))
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/*")
            try {
                // getUriForFile throws when the file lies outside the provider's configured paths
                // or the authority is unknown; the catch then keeps the file URI.
                uri = FileProvider.getUriForFile(
                    context,
                    context.resources.getString(R.string.app_file_provider),
                    File(uri.path ?: "")
                )
            } catch (e: Exception) {
                // Keep the file URI when no provider URI can be built
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.title_share_image)
                )
            )
        }
    }
}
