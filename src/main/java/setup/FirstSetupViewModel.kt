package setup

import app.listener.BaseViewModel
import applock.model.AppLockerPreferences

/**
 * The first-setup-completed screen's model; it only holds the preferences.
 */
class FirstSetupViewModel(val preferences: AppLockerPreferences) : BaseViewModel()
