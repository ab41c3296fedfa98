package app.data.buffer;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * Resource to wrap a byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Null is rejected up front, so get and getSize never see a null array.
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    /**
     * Return the class of the wrapped data.
     */
    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * Return the wrapped array.
     */
    @NonNull
    @Override
    public byte[] get() {
        // Returns the stored array itself, so writes by the caller change this resource's
        // contents.
        return data;
    }

    /**
     * Return the size (in bytes) of the array.
     */
    @Override
    public int getSize() {
        return data.length;
    }

    /**
     * Nothing to release for a plain array.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
