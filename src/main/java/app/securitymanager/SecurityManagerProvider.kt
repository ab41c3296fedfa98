/*
 * Each get() builds a new SecurityManager over whatever the preferences provider returns at that
 * moment.
 */
package app.securitymanager

import applock.model.AppLockerPreferences
import javax.inject.Provider

class SecurityManagerProvider(private val preferencesProvider: Provider<AppLockerPreferences>) : Provider<SecurityManager> {
    override fun get(): SecurityManager = SecurityManager(preferencesProvider.get())
}
