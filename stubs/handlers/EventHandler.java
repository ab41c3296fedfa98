// Stand-in for a Firebase event handler and the static bridge R8 made for its method reference.
package handlers;

import events.Event;

public interface EventHandler {
    void handle(Event event);

    static void handle(EventHandler handler, Event event) {
        handler.handle(event);
    }
}
