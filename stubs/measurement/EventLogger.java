// Stand-in for the Firebase analytics connector's event logger (renamed copy; Firebase is not served here).
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String eventName, String eventValue, Bundle params);
}
