/*
 * Shows a title-less dialog asking the user to confirm leaving: cancel dismisses it, confirm
 * finishes the owning activity. On creation it wires both buttons to this listener and fills the
 * native ad slot, creating the shared AdManager first if none exists.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import app.ads.AdManager
import com.veltelix.ads.NativeAdView
import com.belsatec.applock.free.protector.R

class ExitConfirmDialog(context: Activity) : Dialog(context), View.OnClickListener {
    private val activity: Activity
    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.textCancel) {
            dismiss()
        } else if (view != null && view.id == R.id.textConfirm) {
            // Finishes the activity passed in at construction, not just the dialog.
            activity.finish()
        }
    }

    init {
        activity = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.confirm_exit_dialog)
        findViewById<TextView>(R.id.textCancel)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.textConfirm)!!.setOnClickListener(this)
        val ads: NativeAdView = findViewById(R.id.nativeAdView)!!

        // The shared AdManager is created on first use with this activity.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }

        AdManager.instance!!.getAdLoader().show(activity, "native", true, ads)
    }
}
