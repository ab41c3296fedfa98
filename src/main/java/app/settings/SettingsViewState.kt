/*
 * Immutable snapshot of the settings switches and battery status that the settings layout binds
 * to.
 */
package app.settings

data class SettingsViewState(
    val isPIN: Boolean = false,
    val isPromptLockNewlyApp: Boolean = false,
    val isBlockDelete: Boolean = false,
    val isUsingFingerprint: Boolean = true,
    val isDarkMode: Boolean = false,
    val isBatteryOptimization: Boolean = false
)
