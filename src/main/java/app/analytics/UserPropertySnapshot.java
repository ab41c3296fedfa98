/*
 * Builds a text description of user properties. The set passed in is formatted once at
 * construction, and each describe call appends whatever properties the recorder holds at that
 * moment.
 */
package app.analytics;

import java.util.Iterator;
import java.util.Set;

public class UserPropertySnapshot implements MainPagerAdapter {

    public final String propertyList;
    public final EventRecorder eventLogger;

    public UserPropertySnapshot(Set<UserProperty> properties, EventRecorder eventLogger) {
        this.propertyList = joinEntries(properties);
        this.eventLogger = eventLogger;
    }

    // Formats each entry as "name/value", separated by spaces
    public static String joinEntries(Set<UserProperty> props) {
        StringBuilder combined = new StringBuilder();
        Iterator<UserProperty> iter = props.iterator();
        while (iter.hasNext()) {
            UserProperty prop = iter.next();
            combined.append(prop.getName());
            combined.append('/');
            combined.append(prop.getValue());
            // The space goes only between entries, so {a=1, b=2} gives "a/1 b/2" in the set's
            // iteration order, and an empty set gives "".
            if (iter.hasNext()) combined.append(' ');
        }
        return combined.toString();
    }

    @Override public String describe() {
        // Requires a recorder built with its set constructor.
        if (eventLogger.snapshotProperties().isEmpty()) {
            return propertyList;
        }
        // Combine internal and external
        return propertyList + " " + joinEntries(eventLogger.snapshotProperties());
    }
}
