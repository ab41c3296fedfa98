// Stand-in for the Kotlin stdlib's Iterable.toList as this copy names it.
package collections;

import java.util.List;

public final class CollectionHelpers {
    public static <T> List<T> toList(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
