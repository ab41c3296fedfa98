package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Provides a single value to an encoder. */
public interface ValueEncoderContext {
  /** Add a {@code String} value to this context. */
  @NonNull
  ValueEncoderContext add(@Nullable String value) throws IOException;

  /** Add a {@code boolean} value to this context. */
  @NonNull
  ValueEncoderContext add(boolean value) throws IOException;
}
