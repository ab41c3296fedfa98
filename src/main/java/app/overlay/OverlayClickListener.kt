package app.overlay

import android.view.View
import androidx.navigation.fragment.findNavController
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment

/**
 * Kind 2: back from the video screen to the grid.
 */
class OverlayClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> (target as VideoPreviewFragment).findNavController().popBackStack()
        }
    }
}
