/*
 * Launches a caller-built Intent unchanged, then wraps whatever result code and data come back
 * into an ActivityResult without interpreting them.
 */
package activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class PassThroughIntentContract:ResultContract<Intent, ActivityResult>(){
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
