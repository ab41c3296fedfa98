/*
 * Holds a field name plus a map of properties keyed by class, and compares descriptors by value,
 * so two descriptors built from the same name and equal maps are interchangeable as map keys.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/** Describes a named field together with its properties. */
public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Creates a field descriptor with given name. */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    // Uses the shared immutable empty map, so descriptors made here carry no properties and equal
    // any other of() descriptor with the same name; for example of("id").equals(of("id")) is true.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FieldDescriptor)) {
      return false;
    }

    FieldDescriptor that = (FieldDescriptor) other;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Combines both parts that equals compares, so equal descriptors always hash alike.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    // Prints only the property values, not their class keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
