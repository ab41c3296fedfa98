// Stand-in for a one-argument function type of the datatransport event store as this copy names it.
package functional;

public interface Transformer {
    Object apply(Object input);
}
