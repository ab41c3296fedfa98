package security

/**
 * Base of the rows of the app lists: a header or an app item.
 */
abstract class AppLockItemViewState
