/*
 * Adapts one stored target to several callback interfaces, with each method casting the target to
 * the type it needs. Request errors, consumed values and observed changes are forwarded to a
 * callback. A native component from a provider is stored in its controller. A closed capture
 * session may resubmit its pending captures. On a given instance, only the method matching the
 * target's type may be called; the others would fail the cast.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.belsatec.applock.free.protector.service.AppLockerService;
import com.belsatec.applock.free.protector.ui.intruders.IntrudersPhotosFragment;

import crashlytics.NativeComponent;
import crashlytics.NativeComponentController;
import functional.Consumer;
import functions.Callback;
import inject.Deferred;
import inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import request.RequestError;
import request.Response;

import java.util.Objects;

public final class CallbackAdapter implements CaptureSequenceCallback.Listener, Response.ErrorListener, Consumer, Observer,
        Deferred.DeferredHandler {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onError(RequestError error) {
        Callback tmp0 = (Callback) this.target;
        Intrinsics.checkNotNullParameter(tmp0, "$onErrorListener");
        // Fails fast with a null check on the error before handing it to the callback.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        tmp0.invoke(error);
    }

    @Override
    public final void accept(Object obj) {
        Callback tmp0 = (Callback) this.target;
        AppLockerService.Companion companion = AppLockerService.Companion;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public final void handle(Provider provider) {
        NativeComponentController controller = (NativeComponentController) this.target;
        Objects.requireNonNull(controller);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // provider.get() is called right away, since this handler runs when the deferred component
        // becomes available.
        controller.availableComponent.set((NativeComponent) provider.get());
    }

    public final void onSessionClosed(CameraCaptureSession cameraCaptureSession, int i, boolean z) {
        CameraSession this$0 = (CameraSession) this.target;
        synchronized (this$0.lock) {
            // Pending captures are resubmitted only in state 5. This runs under the session lock,
            // so the state cannot change between the check and the submit.
            if (this$0.state == 5) {
                this$0.submitCaptures(this$0.pendingCaptures);
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        Callback tmp0 = (Callback) this.target;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
