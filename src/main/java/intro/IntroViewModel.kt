package intro

import app.listener.BaseViewModel
import applock.model.AppLockerPreferences

/**
 * The intro screen's model; it only holds the preferences.
 */
class IntroViewModel(val preferences: AppLockerPreferences) : BaseViewModel()
