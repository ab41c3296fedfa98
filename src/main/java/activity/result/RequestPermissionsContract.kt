/*
 * Requests several runtime permissions through the androidx request-permissions action and reports
 * a grant flag for each permission. getSynchronousResult is checked first and answers directly
 * when nothing needs asking. Otherwise createIntent packs the names into the intent, and
 * parseResult pairs the returned names with their grant codes.
 */
package activity.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Requests several permissions at once. The result maps each requested permission to whether it
 * was granted. Nothing is launched when the input is empty or every permission is already granted.
 */
class RequestPermissionsContract : ResultContract<Array<out String>, Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<out String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<out String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request yields an empty map at once, so no activity is started.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        return if (allGranted) {
            SynchronousResult(input.associateWith { true })
        } else {
            // null means at least one permission is still missing, so the framework must launch
            // the intent.
            null
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        val grantState = grantResults.map { result ->
            result == PackageManager.PERMISSION_GRANTED
        }
        // Names and codes are paired by position, and zip stops at the shorter list, so three
        // names with two codes yield two entries.
        return permissions.filterNotNull().zip(grantState).toMap()
    }
}
