/*
 * Records analytics events through a backend, or keeps a set of user properties, depending on
 * which constructor built it; logEvent expects the backend form and snapshotProperties the set
 * form.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import measurement.AnalyticsBackend;
import measurement.AnalyticsUtil;
import measurement.EventLogger;

public class EventRecorder implements EventLogger {
    // Holds either an AnalyticsBackend or a Set<UserProperty>, depending on the constructor used
    public final Object delegate;

    public EventRecorder(AnalyticsBackend delegate) {
        this.delegate = delegate;
    }
    public EventRecorder() {
        this.delegate = new HashSet<UserProperty>();
    }
    public static volatile EventRecorder instance;

    @Override
    public void logEvent(String eventName, String eventValue, Bundle params) {
        // A null or empty name is not sent as given; the backend instead gets an "_err" event with
        // origin "auto" and the same params.
        if (!TextUtils.isEmpty(eventName)) {
            Objects.requireNonNull((AnalyticsBackend) delegate);
            AnalyticsUtil.validate();
            ((AnalyticsBackend) delegate).logInternalEvent("app", eventName, params);
            return;
        }
        ((AnalyticsBackend) delegate).logInternalEvent("auto", "_err", params);
    }

    public Set<UserProperty> snapshotProperties() {
        Set<UserProperty> cached = (Set<UserProperty>) delegate;
        synchronized (cached) {
            // Wraps rather than copies, so properties added to the set later show through the
            // returned view.
            return Collections.unmodifiableSet(cached);
        }
    }
}
