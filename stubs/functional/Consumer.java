// Stand-in for a one-argument consumer type as this copy names it.
package functional;

public interface Consumer {
    void accept(Object value);
}
