package activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Turns an input into the Intent that starts an activity and turns the activity's answer into
 * an output value.
 */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {

    /**
     * Builds the Intent that starts the activity; parseResult later turns that activity's result
     * code and data into O.
     */
    abstract override fun createIntent(context: Context, input: I): Intent

    /**
     * Optional synchronous method that resolves the result without actually starting an activity
     */
    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    /**
     * Converts the returned [resultCode] and [intent] to the output value.
     */
    abstract override fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Holds a result that is available without launching an activity.
     */
    class ResultHolder<T>(val value:T)
}
