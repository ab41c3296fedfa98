// Stand-in for the Meizu fingerprint back-end (proprietary Meizu SDK), which cannot be had: never supported.
package decoders;

import android.content.Context;

import decoding.BaseDecoder;

public class LegacyDecoder extends BaseDecoder {
    public LegacyDecoder(Context context, Object exceptionListener) {
        supported = false;
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
    }
}
