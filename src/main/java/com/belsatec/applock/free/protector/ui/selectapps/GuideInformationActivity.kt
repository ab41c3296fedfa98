/*
 * Shows a guide layout as a full-width panel anchored to the bottom of the screen, with its close
 * icon wired to CloseClickListener.
 */
package com.belsatec.applock.free.protector.ui.selectapps

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ui.clicks.CloseClickListener
import com.belsatec.applock.free.protector.R

class GuideInformationActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_information)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it
            // instead of being consumed here.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            // Writing the attributes object back to the window is what applies the width and
            // height set above.
            window?.attributes = this
            findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(
                CloseClickListener(this@GuideInformationActivity, 1)
            )
        }
    }

}
