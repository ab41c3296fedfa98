/*
 * A VideoView that reports play and pause to one optional listener. It forwards to the listener
 * after the base class has started or paused playback.
 */
package com.belsatec.hide.module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class CustomVideoView (context: Context, attrs: AttributeSet?
) : VideoView(context, attrs, 0) {

    interface PlayPauseListener {
        fun onStart()
        fun onPause()
    }

    /**
     * Only one listener is kept, and setting it again replaces the previous one.
     */
    private var playPauseListener: PlayPauseListener? = null

    override fun pause() {
        super.pause()
        playPauseListener?.onPause()
    }

    fun setPlayPauseListener(listener: PlayPauseListener) {
        playPauseListener = listener
    }

    override fun start() {
        super.start()
        playPauseListener?.onStart()
    }
}
