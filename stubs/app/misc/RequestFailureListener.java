// Stand-in for an R8 lambda class of UMP (not served here): a retried consent update failed, so the retry is over.
package app.misc;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import messagingcore.DefaultConsentInformation;

public final class RequestFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final DefaultConsentInformation info;
    public final int kind;

    public RequestFailureListener(DefaultConsentInformation info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        info.setRetryRequestInProgress(false);
    }
}
