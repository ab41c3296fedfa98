/*
 * Custom view that inflates the options toolbar layout into itself and, on bind, shows a folder's
 * name and gives each button its own click listener, built from this view and, for the four action
 * buttons, the bound folder. The five public callbacks start as objects that do nothing, so an
 * unset callback is never null. They are plain JVM fields, so Java code can assign them directly.
 */
package app.folder

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.OptionsToolbarBaseBinding
import app.ui.ItemClickDispatcher
import com.belsatec.hide.module.data.model.FolderModel
import listeners.OverlayClickListener

class FolderItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout. Inflation runs
     * at construction, before any bind reads the binding.
     */
    private var binding: OptionsToolbarBaseBinding =
        OptionsToolbarBaseBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField var onDeleteClick: (FolderModel) -> Unit = OnDeleteClickDefault
    @JvmField var onShareClick: (FolderModel) -> Unit = OnShareClickDefault
    @JvmField var onRenameClick: (FolderModel) -> Unit = OnRenameClickDefault
    @JvmField var onUnHideClick: (FolderModel) -> Unit = OnUnHideClickDefault
    @JvmField var onBackClick: (Unit) -> Unit = OnBackClickDefault

    init {
        // Areas the inflated layout leaves uncovered show whatever lies behind this view.
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Each call replaces every listener, so rebinding a recycled view to another folder leaves no
     * button pointing at the old folder.
     */
    fun bind(folderModel: FolderModel) {
        with(binding) {
            folderName.text = folderModel.name
            overlay.setOnClickListener(OverlayClickListener(this@FolderItemView, 2))
            shareButton.setOnClickListener(FolderActionClickListener(this@FolderItemView, folderModel))
            renameButton.setOnClickListener(
                FolderSecondActionClickListener(this@FolderItemView, folderModel)
            )
            unHideButton.setOnClickListener(
                FolderThirdActionClickListener(this@FolderItemView, folderModel)
            )
            deleteButton.setOnClickListener(
                ItemClickDispatcher(this@FolderItemView, folderModel, 2)
            )
        }
    }

    companion object {
        /**
         * Zero as defStyle means no default style attribute is looked up.
         */
        const val DEFAULT_VALUE = 0
    }
}
