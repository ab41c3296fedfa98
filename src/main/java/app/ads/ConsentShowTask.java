package app.ads;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * When the form is loaded successfully, it is shown.
 *
 * @param activity          Activity used to perform the consent form lifecycle operations.
 * @param onErrorListener   Listener invoked when the consent form finishes with an error.
 * @param onSuccessListener Listener invoked when the consent form finishes without error.
 */
public final class ConsentShowTask implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * Activity used to perform the consent form lifecycle operations.
     */
    public final Activity activity;
    /**
     * Listener invoked when the consent form finishes with an error.
     */
    public final Function1 onErrorListener;
    /**
     * Listener invoked when the consent form finishes without error.
     */
    public final Function0 onSuccessListener;

    /**
     * Called when the consent form has loaded; shows it.
     *
     * @param consentForm The loaded {@link ConsentForm}.
     */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        Activity activity = this.activity;
        Function1 onErrorListener = this.onErrorListener;
        Function0 onSuccessListener = this.onSuccessListener;
        Intrinsics.checkNotNull(activity, "$activity");
        Intrinsics.checkNotNull(onErrorListener, "$onErrorListener");
        Intrinsics.checkNotNull(onSuccessListener, "$onSuccessListener");
        // Each loaded form gets a new ConsentResultCallback holding the same two listeners, so
        // repeated loads report to them repeatedly. The form is shown on the activity given at
        // construction.
        consentForm.show(activity, new ConsentResultCallback(onErrorListener, onSuccessListener));
    }

    /**
     * Only stores references; nothing is checked until a form loads.
     */
    public ConsentShowTask(Activity activity, Function1 onErrorListener, Function0 onSuccessListener) {
        this.activity = activity;
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
    }
}
