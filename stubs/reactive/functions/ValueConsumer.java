// Stand-in for RxJava's Consumer as this copy names it.
package reactive.functions;

public interface ValueConsumer {
    void accept(Object value) throws Exception;
}
