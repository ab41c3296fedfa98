// Stand-in for an R8-outlined StringBuilder helper: a builder that starts with the given text.
package text;

public final class StringBuilders {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
