package encoding;

/**
 * Encodes an object into an {@link ObjectEncoderContext}.
 */
public interface DataEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
