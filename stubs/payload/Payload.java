// Stand-in for the argument type of an R8-renamed library base class copied as ResultListener: a type only.
package payload;

public interface Payload {
}
