// Stand-in for R8 lambda classes of UMP (not served here): report a form error with the given code to the listener.
package app.misc;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class PostedRunnable implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;
    public final int code;

    public PostedRunnable(ConsentForm.OnConsentFormDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new FormError(code, "No consent form can be shown."));
    }
}
