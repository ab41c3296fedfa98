package com.belsatec.applock.free.protector.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word shown with an image-only button, which android:labelFor names (a view in the same
 * parent). Before each frame it takes the button's visibility, so it shows only while the button
 * does, whichever code shows or hides the button.
 */
class ButtonLabel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), ViewTreeObserver.OnPreDrawListener {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    override fun onPreDraw(): Boolean {
        val shown = (parent as View).findViewById<View>(labelFor)!!.visibility
        if (shown == visibility) return true
        visibility = shown
        // This frame was laid out for the old visibility; the next one draws the new.
        return false
    }
}
