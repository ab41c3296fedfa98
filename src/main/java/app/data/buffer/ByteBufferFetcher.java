package app.data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link DataRewinder} for {@link ByteBuffer}s.
 */
public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {

    /**
     * Kept by reference, not copied, so rewinding moves the position for every holder of this
     * buffer.
     */
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Rewinds the buffer to its start and returns it.
     *
     * @return the rewound buffer.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() throws IOException {
        // Called through Buffer so the call does not depend on ByteBuffer's covariant override.
        ((Buffer) buffer).position(0);
        // Only the position is reset; the limit is untouched, so a buffer whose limit was lowered
        // stays truncated after rewinding.
        return buffer;
    }

    /**
     * Empty implementation, nothing to clean up.
     */
    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Default factory class for producing ByteBufferFetcher
     */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {

        /**
         * Returns the class of data this factory handles.
         */
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        /**
         * Returns a rewinder for the given buffer.
         *
         * @param data Byte buffer for which a ByteBufferFetcher is desired.
         *
         * @return ByteBufferFetcher for given bytebuffer.
         */
        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            // A null buffer is accepted here and fails only when rewound.
            return new ByteBufferFetcher(data);
        }
    }
}
