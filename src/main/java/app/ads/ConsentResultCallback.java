package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Forwards the result of a shown consent form to the error or the success listener.
 *
 * @param onErrorListener   Listener invoked when the consent form finishes with an error.
 * @param onSuccessListener Listener invoked when the consent form finishes without error.
 */
public final class ConsentResultCallback implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * Listener invoked when the consent form finishes with an error.
     */
    public final Function1 onErrorListener;
    /**
     * Listener invoked when the consent form finishes without error.
     */
    public final Function0 onSuccessListener;

    /**
     * Invokes the error listener with the error, or the success listener when there is none.
     *
     * @param loadAndShowError The form error, or null on success.
     */
    @Override
    public final void onConsentFormDismissed(FormError loadAndShowError) {
        // This class has no once-only guard, so a repeated result invokes a listener again.
        Function1 onErrorListener = this.onErrorListener;
        Function0 onSuccessListener = this.onSuccessListener;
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
    public ConsentResultCallback(Function1 onErrorListener, Function0 onSuccessListener) {
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
    }
}
