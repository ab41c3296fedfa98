// Stand-in for the Samsung Pass fingerprint back-end (proprietary Samsung SDK), which cannot be had: never supported.
package decoders;

import android.content.Context;

import decoding.BaseDecoder;

public class AlternateDecoder extends BaseDecoder {
    public AlternateDecoder(Context context, Object exceptionListener) {
        supported = false;
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
    }
}
