// Stand-in for UMP's internal component holder as this copy names it (UMP is not served here): one per process.
package messagingcore;

import android.content.Context;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Lazily builds one process-wide instance from the application context, holding a FormLoader and
 * the platform's ConsentInformation.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;

    private final FormLoader formLoader = new FormLoader();
    private final DefaultConsentInformation consentInformation;

    private ConsentComponent(Context context) {
        consentInformation = new DefaultConsentInformation(UserMessagingPlatform.getConsentInformation(context),
                new ConsentRequestParameters.Builder().build());
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) instance = new ConsentComponent(context.getApplicationContext());
        return instance;
    }

    public FormLoader getFormLoader() {
        return formLoader;
    }

    public DefaultConsentInformation getConsentInformation() {
        return consentInformation;
    }
}
