/*
 * Builds the intro screen: after logging an analytics event it inflates the layout through data
 * binding and puts together the subtitle from string resources. The subtitle holds two clickable,
 * accent-colored, non-underlined segments joined by a localized "and". Each segment is appended
 * together with its ClickableSpan, and then a ForegroundColorSpan is laid over exactly the
 * characters just added, starting at the length recorded before the append. The subtitle needs
 * LinkMovementMethod so that its spans receive taps.
 */
package com.belsatec.applock.free.protector.ui.intro

import analytics.AnalyticsLogger
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.listener.BaseVmActivity
import com.belsatec.applock.free.protector.R
import app.databinding2.TextPairBinding
import intro.IntroViewModel
import intro.StartClickListener

class IntroActivity : BaseVmActivity<IntroViewModel>() {
    /**
     * Assigned in onCreate from setContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextPairBinding

    override fun getViewModelClass(): Class<IntroViewModel> = IntroViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(applicationContext, "osv_intro_first_using", null)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro)

        val spanText = SpannableStringBuilder(getText(R.string.msg_select_get_start))

        var currentColor = ContextCompat.getColor(this, R.color.colorAccent)
        var colorSpan = ForegroundColorSpan(currentColor)
        // The start offset of the segment about to be appended is the old length. If the intro
        // message is 20 characters and the label is 14, the color covers 20 to 34.
        var currentSpanLength = spanText.length
        // This append overload attaches the ClickableSpan only to the appended range, and the
        // exclusive flags keep text inserted at either edge out of the link.
        spanText.append(getText(R.string.msg_consultancy_policy), object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Without an app that can handle the intent, startActivity throws
                // ActivityNotFoundException; the catch only prints it, so the tap does nothing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.privacypolicies.com/privacy/view/acf4b0e59ea80d4fa73f167b4a219b25"))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super applies the paint's link color and underline, and clearing the underline
                // leaves only the color.
                ds.isUnderlineText = false;
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(colorSpan, currentSpanLength, spanText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The separator lies outside both spans, so it is neither colored nor clickable.
        spanText.append(" ${getText(R.string.msg_and)} ")

        currentColor = ContextCompat.getColor(this, R.color.colorAccent)
        // A new span object is needed because setting the same instance again would move it off
        // the first segment.
        colorSpan = ForegroundColorSpan(currentColor)
        currentSpanLength = spanText.length
        spanText.append(getText(R.string.msg_terms_of_service), object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.privacypolicies.com/privacy/view/acf4b0e59ea80d4fa73f167b4a219b25"))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false;
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(colorSpan, currentSpanLength, spanText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without this movement method the TextView does not route touches to
        // ClickableSpan.onClick.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance();
        // A transparent highlight hides the background that is drawn over a link while it is
        // pressed.
        binding.subtitleText.highlightColor = Color.TRANSPARENT;
        binding.subtitleText.text = spanText

        binding.titleText.setOnClickListener(StartClickListener(this, 0))
    }
}
