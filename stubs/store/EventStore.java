// Stand-in for Google datatransport's SQLiteEventStore (not served): its default encoding, the
// cursor function type and the metadata entry read from a cursor.
package store;

import encoding.Encoding;

public final class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public interface Function {
        Object apply(Object input);
    }

    public static final class MetadataEntry {
        public final String key, value;

        public MetadataEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
