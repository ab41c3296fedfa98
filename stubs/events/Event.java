// Stand-in for Firebase's Event (com.google.firebase.events; Firebase is not served here): a typed payload.
package events;

public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
