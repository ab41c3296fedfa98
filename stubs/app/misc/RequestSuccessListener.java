// Stand-in for an R8 lambda class of UMP (not served here): a retried consent update succeeded, so the retry is over.
package app.misc;

import com.google.android.ump.ConsentInformation;

import messagingcore.DefaultConsentInformation;

public final class RequestSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final DefaultConsentInformation info;
    public final int kind;

    public RequestSuccessListener(DefaultConsentInformation info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        info.setRetryRequestInProgress(false);
    }
}
