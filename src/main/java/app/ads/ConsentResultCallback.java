package app.ads;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback;
import functions.ProviderFunction;
import messaging.ConsentForm;
import messaging.FormError;

/**
 * Forwards the result of a shown consent form to the error or the success listener.
 *
 * @param onErrorListener   Listener invoked when the consent form finishes with an error.
 * @param onSuccessListener Listener invoked when the consent form finishes without error.
 */
public final class ConsentResultCallback implements ConsentForm.OnResultListener {
    /**
     * Listener invoked when the consent form finishes with an error.
     */
    public final Callback onErrorListener;
    /**
     * Listener invoked when the consent form finishes without error.
     */
    public final ProviderFunction onSuccessListener;

    /**
     * Invokes the error listener with the error, or the success listener when there is none.
     *
     * @param loadAndShowError The form error, or null on success.
     */
    @Override
    public final void onConsentResult(FormError loadAndShowError) {
        // This class has no once-only guard, so a repeated result invokes a listener again.
        Callback onErrorListener = this.onErrorListener;
        ProviderFunction onSuccessListener = this.onSuccessListener;
        Intrinsics.checkNotNull(onErrorListener, "$onErrorListener");
        Intrinsics.checkNotNull(onSuccessListener, "$onSuccessListener");
        // Exactly one listener runs per call, chosen only by whether an error is present.
        if (loadAndShowError != null) {
            onErrorListener.invoke(loadAndShowError);
        } else {
            onSuccessListener.invoke();
        }
    }

    /**
     * Listeners are stored as given; onConsentResult checks both even though it invokes only one
     * of them per call.
     */
    public ConsentResultCallback(Callback onErrorListener, ProviderFunction onSuccessListener) {
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
    }
}
