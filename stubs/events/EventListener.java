// Stand-in for Firebase's EventHandler as this copy names it (Firebase is not served here).
package events;

public interface EventListener {
    void onEvent(Event event);
}
