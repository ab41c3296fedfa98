// Stand-in for the Kotlin stdlib's Array.asList as this copy names it.
package collections;

import java.util.List;

public final class ArrayHelpers {
    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
