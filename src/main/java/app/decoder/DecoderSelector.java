/*
 * Picks one decoder from a fixed preference order and starts it. selectDecoder must run before
 * configure, because configure does nothing while activeDecoder is null or unusable. release frees
 * whichever decoder was chosen. fallbackEnabled only takes effect if it is set before
 * selectDecoder runs.
 */
package app.decoder;

import android.content.Context;

import decoders.AlternateDecoder;
import decoders.DefaultDecoder;
import decoders.LegacyDecoder;

import decoding.BaseDecoder;

public class DecoderSelector {

    public BaseDecoder activeDecoder;
    public Context context;
    /**
     * Passed only to DefaultDecoder's constructor; the other two candidates never see it.
     */
    public boolean fallbackEnabled = false;

    public DecoderSelector(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no decoder was chosen. activeDecoder is not cleared afterwards, so a later
     * configure would act on the released decoder.
     */
    public void release() {
        BaseDecoder decoder = this.activeDecoder;
        if (decoder != null) {
            decoder.release();
        }
    }

    // Takes the first decoder that is both supported and enabled.
    public void selectDecoder() {
        DefaultDecoder defaultDecoder;
        AlternateDecoder alternateDecoder;
        LegacyDecoder legacyDecoder;
        // Each candidate is constructed even when it is then rejected. The order is
        // DefaultDecoder, then AlternateDecoder, then LegacyDecoder.
        defaultDecoder = new DefaultDecoder(this.context, null, this.fallbackEnabled);
        if (!defaultDecoder.supported || !defaultDecoder.enabled) {
            defaultDecoder = null;
        }
        if (defaultDecoder != null) {
            this.activeDecoder = defaultDecoder;
            return;
        }
        alternateDecoder = new AlternateDecoder(this.context, null);
        if (!alternateDecoder.supported || !alternateDecoder.enabled) {
            alternateDecoder = null;
        }
        if (alternateDecoder != null) {
            this.activeDecoder = alternateDecoder;
            return;
        }
        legacyDecoder = new LegacyDecoder(this.context, null);
        if (!legacyDecoder.supported || !legacyDecoder.enabled) {
            legacyDecoder = null;
        }
        // If no candidate qualifies, activeDecoder keeps its earlier value, which may be null or a
        // decoder chosen by a previous call.
        if (legacyDecoder != null) {
            this.activeDecoder = legacyDecoder;
        }
    }

    public void configure(int limit, BaseDecoder.Listener listener) {
        boolean usable;
        BaseDecoder decoder = this.activeDecoder;
        // A decoder that is null, unsupported or disabled is neither changed nor started.
        boolean canStart = false;
        if (decoder != null) {
            if (decoder.supported && decoder.enabled) {
                usable = true;
            } else {
                usable = false;
            }
            if (usable) {
                canStart = true;
            }
        }
        if (canStart) {
            // maxCount, listener, stopped and count are all set before start(), so each start
            // begins with count 0 and stopped false.
            decoder.maxCount = limit;
            decoder.listener = listener;
            decoder.stopped = false;
            decoder.count = 0;
            decoder.start();
        }
    }
}
