// Stand-in for an R8 lambda class of UMP (not served here): reports a form error, as PostedRunnable does.
package app.misc;

import com.google.android.ump.ConsentForm;

public final class NotifyRunnable extends PostedRunnable {
    public NotifyRunnable(ConsentForm.OnConsentFormDismissedListener listener, int code) {
        super(listener, code);
    }
}
