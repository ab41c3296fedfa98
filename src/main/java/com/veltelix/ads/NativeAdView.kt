package com.veltelix.ads

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

/**
 * Container that a native ad is bound into. The parts are null until a template supplies them:
 * d title, e body, g second text, h icon, i call to action, j media/cover, f rating.
 */
class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var d: TextView? = null
    var e: TextView? = null
    var f: RatingBar? = null
    var g: TextView? = null
    var h: ImageView? = null
    var i: Button? = null
    var j: ViewGroup? = null
}
