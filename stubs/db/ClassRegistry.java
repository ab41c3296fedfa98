// Stand-in for firebase-encoders-proto's ProtobufEncoder (its constructor is not public): holds the
// object encoders, value encoders and fallback it is built with.
package db;

import java.util.Map;

public class ClassRegistry {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallback;

    public ClassRegistry(Map objectEncoders, Map valueEncoders, Object fallback) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
