/*
 * Three states for the main screen panel; MainViewModel starts in COLLAPSE.
 */
package ui.main

enum class PanelState {
    GONE, COLLAPSE, EXPAND
}
