// Stand-in for an R8 lambda class of UMP (not served here): tells the listener that no form is available yet.
package messagingcore;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ListenerRunnable implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public ListenerRunnable(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new FormError(2, "No form is available yet."));
    }
}
