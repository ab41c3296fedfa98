/*
 * Reads IAB TCF consent strings from default shared preferences and reduces them to one of three
 * outcomes for a ConsentCallback: full consent, partial consent, or none. Each string is read as a
 * row of '0'/'1' characters indexed from 1. It also loads the consent form and hands it to
 * ConsentShowTask.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import adapi.ConsentCallback
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentManager {

    fun hasRequiredConsent(activity: Activity): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val purpose = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendor = preferences.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLi = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLi = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        // Both vendor flags for id 755 are read once and reused by the purpose checks below.
        val consentGiven = isConsentGiven(vendor, 755)
        val consentGivenForLi = isConsentGiven(vendorLi, 755)
        val purposesConsent = listOf(1, 3, 4)
        // Purposes 1, 3 and 4 need plain consent; each of 2, 7, 9 and 10 accepts either its
        // legitimate-interest bit with the vendor LI bit or its consent bit with the vendor
        // consent bit.
        val cName = purposesConsent.all {
            isConsentGiven(purpose, it)
        }
        val purposesLits = listOf(2, 7, 9, 10)
        val cNameLi = purposesLits.all {
            (isConsentGiven(purposeLi, it) && consentGivenForLi) || (isConsentGiven(purpose, it) && consentGiven)
        }
        val hasConsent = cName && consentGiven

        // Full consent needs every check; e.g. purpose string "1111111111" with vendor consent bit
        // 755 set passes even when the LI strings are empty.
        return if (hasConsent) cNameLi else false
    }

    fun checkConsent(activity: Activity, consentCallback: ConsentCallback, retryLoad: Boolean) {
        if (hasRequiredConsent(activity)) {
            consentCallback.onConsentGranted(retryLoad)
        } else if (getPurposeConsentCount(activity) != 0 || getVendorConsentCount(activity) != 0) {
            consentCallback.onPartialConsent(
                getPurposeConsentCount(activity),
                getVendorConsentCount(activity)
            )
        } else {
            consentCallback.onNoConsent()
        }
    }

    fun getPurposeConsentCount(context: Context): Int {
        // Counts every character that is not '0', so "10110" gives 3; a missing key defaults to
        // "0" and gives 0.
        val consent: String = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", "0") ?: return 0
        val replaced = consent.replace("0", "")
        return replaced.length
    }

    fun getVendorConsentCount(context: Context): Int {
        val consent: String = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_VendorConsents", "0") ?: return 0
        val replaced = consent.replace("0", "")
        return replaced.length
    }

    fun isConsentGiven(purposeMap: String, index: Int): Boolean {
        // Index is 1-based, so index 3 reads the third character; a string shorter than the index
        // returns false.
        return purposeMap.length >= index && purposeMap.get(index - 1) == '1'
    }

    fun setConsentMessageShown(context: Context, b: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_show_consent_msg_before", b).apply()
    }

    fun showConsentForm(
        activity: Activity,
        onSuccess: () -> Unit,
        onError: (FormError) -> Unit
    ) {
        val task: ConsentShowTask = ConsentShowTask(activity, onError, onSuccess)
        // A failure to load the form goes straight to onError; a loaded form goes to
        // ConsentShowTask, which holds both handlers.
        UserMessagingPlatform.loadConsentForm(activity, task) { onError(it) }
    }
}
