package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Provides fields to an {@link DataEncoder} encoding an object. */
public interface ObjectEncoderContext {
  /** Add a field to this context. */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, @Nullable Object value)
      throws IOException;

  /**
   * Primitive overloads take values without boxing. Each returns a context, so several add calls
   * can be chained.
   */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, int value) throws IOException;

  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, long value) throws IOException;

  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, boolean value) throws IOException;
}
