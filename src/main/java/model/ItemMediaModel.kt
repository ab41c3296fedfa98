package model

import com.belsatec.hide.module.data.model.MediaModel

/**
 * A device picture or video in the picker, with its selection state.
 */
data class ItemMediaModel(
    val media: MediaModel,
    var selected: Boolean = false
)
