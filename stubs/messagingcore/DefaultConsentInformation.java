// Stand-in for UMP's internal ConsentInformation implementation as this copy names it (not served): retry state only.
package messagingcore;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the requester, request parameters and a retry flag set under retryLock; getFormState
 * always gives 0 and isConsentInfoUpdateCalled always false.
 */
public class DefaultConsentInformation {
    public final FormSource formSource = new FormSource();
    public final Object retryLock = new Object();
    public boolean retryRequestInProgress;
    public final ConsentInformation infoRequester;
    public final ConsentRequestParameters requestParameters;

    public DefaultConsentInformation(ConsentInformation infoRequester, ConsentRequestParameters requestParameters) {
        this.infoRequester = infoRequester;
        this.requestParameters = requestParameters;
    }

    public int getFormState() {
        return 0;
    }

    public boolean isConsentInfoUpdateCalled() {
        return false;
    }

    public void setRetryRequestInProgress(boolean inProgress) {
        synchronized (retryLock) {
            retryRequestInProgress = inProgress;
        }
    }

    public static final class FormSource {
        public final AtomicReference<Object> formReference = new AtomicReference<>();
    }
}
