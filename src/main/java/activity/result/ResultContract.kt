package activity.result

import android.content.Context
import android.content.Intent

/**
 * Turns an input into the Intent that starts an activity and turns the activity's answer into
 * an output value.
 */
abstract class ResultContract<I, O> {

    /**
     * Builds the Intent that starts the activity; parseResult later turns that activity's result
     * code and data into O.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Optional synchronous method that resolves the result without actually starting an activity
     */
    open fun getSynchronousResult(context: Context, input: I): ResultHolder<O>? = null

    /**
     * Converts the returned [resultCode] and [intent] to the output value.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Holds a result that is available without launching an activity.
     */
    class ResultHolder<T>(val value:T)
}
