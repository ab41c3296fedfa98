// Stand-in for com.google.firebase.encoders.Encoder (firebase-encoders, not served), the
// supertype of encoding.DataEncoder.
package encoding;

import java.io.IOException;

public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
