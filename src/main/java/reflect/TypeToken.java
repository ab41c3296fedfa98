/*
 * Represents a full generic Java type at runtime, either captured from an anonymous subclass's
 * type argument or given directly, and stores its canonical form, raw class and hash. Equality
 * compares canonical types with Gson's type helper, so tokens built both ways for the same type,
 * such as List<String>, are equal.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
  public final Type runtimeType;
  public final Class<? super T> rawType;
  /**
   * Computed once from the canonical type so that hashCode stays consistent with equals.
   */
  public final int hash;

  /**
   * Captures the type argument of a direct anonymous subclass, for example
   * {@code new TypeToken<List<String>>() {}}.
   */
  public TypeToken() {
    Type myType = getClass().getGenericSuperclass();
    // Only a subclass whose direct superclass is TypeToken itself qualifies; a deeper chain of
    // subclasses is rejected below.
    if (myType instanceof ParameterizedType
        && ((ParameterizedType) myType).getRawType() == TypeToken.class) {
      ParameterizedType parameterizedType = (ParameterizedType) myType;
      Type actualGuaranteedTypeParameter = parameterizedType.getActualTypeArguments()[0];
      this.runtimeType = com.google.gson.internal.$Gson$Types.canonicalize(actualGuaranteedTypeParameter);
      this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(runtimeType);
      this.hash = runtimeType.hashCode();
    } else if (myType == TypeToken.class) {
      throw new IllegalStateException(
          "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
              + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    } else {
      throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }
  }

  public TypeToken(Type type) {
    Objects.requireNonNull(type);
    this.runtimeType = com.google.gson.internal.$Gson$Types.canonicalize((Type) type);
    this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(runtimeType);
    this.hash = runtimeType.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && com.google.gson.internal.$Gson$Types.equals(runtimeType, ((TypeToken<?>) o).runtimeType);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return com.google.gson.internal.$Gson$Types.typeToString(runtimeType);
  }
}
