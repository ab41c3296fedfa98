package ui.listeners

/** One intruder photo of the grid; its file name holds date, time and package. */
data class CardViewModel(val filePath: String)
