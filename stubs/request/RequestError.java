// Stand-in for Volley's VolleyError as this copy names it (Volley is not served here).
package request;

public class RequestError extends Exception {
}
