// Stand-in for the measurement SDK's internal event sink (renamed copy; not served here): events go to the log.
package measurement;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsBackend {
    public void logInternalEvent(String origin, String name, Bundle params) {
        Log.d("AnalyticsBackend", origin + " " + name);
    }
}
