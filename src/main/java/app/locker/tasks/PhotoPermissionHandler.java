/*
 * Adapts one target object to three callback roles. As an activity-result callback, the target is
 * an AcceptPermissionDialog. On API 30 and later, when the app holds all-files storage access, the
 * dialog navigates to the photo-selection destination; it is then dismissed in every case. As a
 * mapping function and as an observer, the target is a Kotlin Function1. apply returns its result
 * as a List, and onChanged discards the result.
 */
package app.locker.tasks;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.Observer;

import com.belsatec.applock.free.protector.R;
import com.belsatec.applock.free.protector.service.AppLockerService;
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity;

import app.dialog.AcceptPermissionDialog;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import java.util.List;

import navigation.FragmentNavigation;

import io.reactivex.functions.Function;

public final class PhotoPermissionHandler implements Function<Object, Object>, Observer<Object>, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    public final Object target;

    public PhotoPermissionHandler(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.b_2
    public void onActivityResult(androidx.activity.result.ActivityResult obj) {
        AcceptPermissionDialog dialog = (AcceptPermissionDialog) this.target;
        androidx.activity.result.ActivityResult activityResult = obj;
        int mode = AcceptPermissionDialog.defaultMode;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Below API 30 the access check is skipped entirely, so the dialog only closes. The result
        // object itself is not inspected.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            Context requireContext = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            if (sdkInt >= 30 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(requireContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                FragmentNavigation.navigate(dialog, R.id.selectPhotosFragment);
            }
        }
        // Dismissal follows any navigation and also runs when access was refused.
        dialog.dismiss();
    }

    @Override // reactive.functions.ValueMapper
    public Object apply(Object obj) {
        Function1 callback = (Function1) this.target;
        int state = AppLockerService.STATE;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // A Function1 result that is neither null nor a List throws ClassCastException here.
        return (List) callback.invoke(obj);
    }

    @Override // androidx.lifecycle.w
    public void onChanged(Object obj) {
        // The cast fails unless the target is a Function1, so one instance cannot serve both the
        // dialog and the function roles.
        Function1 callback = (Function1) this.target;
        PinValidationActivity.Companion companion = PinValidationActivity.Companion;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
