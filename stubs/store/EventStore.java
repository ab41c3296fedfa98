// Stand-in for Google datatransport's SQLiteEventStore (not served): its default encoding and the
// cursor function type.
package store;

import encoding.Encoding;

public final class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public interface Function {
        Object apply(Object input);
    }
}
