package encoding;

import androidx.annotation.NonNull;

/**
 * Unchecked, so encoders can throw it without declaring it, and callers must catch it explicitly.
 */
public final class EncodingException extends RuntimeException {

  /** Creates an EncodingException with a message. */
  public EncodingException(@NonNull String message) {
    super(message);
  }

  /** Creates an EncodingException with a message and an underlying cause. */
  public EncodingException(@NonNull String message, @NonNull Exception cause) {
    super(message, cause);
  }
}
