/*
 * Empty view model class that the dialog names as its viewModelClass.
 */
package ui.permission

import app.listener.BaseViewModel

class UsagePermissionViewModel : BaseViewModel()
