/*
 * Empty view model, supplied to the base class by PermissionActivity's getViewModelClass.
 */
package app.permission

import app.listener.BaseViewModel

class PermissionViewModel() : BaseViewModel() {
}
