package ui.listeners

/** The intruders page's state: the photos, newest first (Java bindings read the field). */
class IntruderState(@JvmField val intruders: List<CardViewModel>)
