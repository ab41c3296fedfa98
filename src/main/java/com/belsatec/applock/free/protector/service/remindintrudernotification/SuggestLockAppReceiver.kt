/*
 * Marks that the suggest-lock-app prompt should be shown. On any broadcast it injects
 * AppLockerPreferences through Dagger, then stores true under "KEY_SHOW_SUGGEST_LOCK_APP". Neither
 * the intent nor its action is examined.
 */
package com.belsatec.applock.free.protector.service.remindintrudernotification

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import injection.InjectableApplication
import applock.model.AppLockerPreferences
import dagger.android.AndroidInjection
import java.util.Objects
import javax.inject.Inject

class SuggestLockAppReceiver : BroadcastReceiver() {
    @Inject
    lateinit var appLockerPreferences: AppLockerPreferences

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context throws a NullPointerException with the message "context" before any
        // injection is tried.
        Objects.requireNonNull(context, "context")
        val application = context!!.applicationContext as Application
        // Injection has to run before appLockerPreferences is read, otherwise the lateinit field
        // throws UninitializedPropertyAccessException.
        if (application is InjectableApplication) {
            AndroidInjection.inject(this, application)
        } else {
            throw RuntimeException(String.format("%s does not implement %s", application.javaClass.canonicalName, InjectableApplication::class.java.canonicalName))
        }
        // apply() writes the flag asynchronously, so onReceive returns before it reaches disk.
        appLockerPreferences.preferences.edit().putBoolean("KEY_SHOW_SUGGEST_LOCK_APP", true).apply()
    }
}
