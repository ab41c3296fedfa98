// Stand-in for Volley's Response as this copy names it (Volley is not served here): only its error listener.
package request;

public class Response {
    public interface ErrorListener {
        void onError(RequestError error);
    }
}
