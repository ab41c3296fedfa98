package intruders

import android.app.Activity
import android.view.View

/** Toolbar back arrow of the photo detail: closes the screen. */
class NavigationClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
