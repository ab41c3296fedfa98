/*
 * Shows a short toast from a string resource, and @JvmStatic lets Java callers use
 * ToastHelper.show directly.
 */
package app.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastHelper {
    @JvmStatic
    fun show(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
