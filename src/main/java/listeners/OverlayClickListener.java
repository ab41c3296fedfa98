/*
 * Dispatches view clicks by a kind code to one of three targets: the overlay validation activity,
 * the theme screen or a folder item view. Kind 0 starts the fingerprint path, kind 1 finishes
 * ThemeActivity, and any other kind fires the folder view's back callback. The target is cast to
 * the class its kind expects, so pairing a kind with the wrong target throws ClassCastException at
 * click time.
 */
package listeners;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.biometric.BiometricManager;

import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity;

import app.ui.clicks.FingerPrintNotificationDialog;

import kotlin.jvm.internal.Intrinsics;

import app.folder.FolderItemView;

import lockstate.PatternLockViewModel;

public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OverlayClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View p0) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                OverlayValidationActivity activity = (OverlayValidationActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Proceeds only when canAuthenticate with flags 255 returns 0, the success code;
                // any other result makes the click do nothing.
                if (BiometricManager.from(activity).canAuthenticate(255) == 0) {
                    Number maxAttempts = (Integer) activity.getViewModel().failedAttempts.getValue();
                    // A missing value counts as 3, so before anything has been stored the
                    // fingerprint path stays open.
                    if (maxAttempts == null) {
                        maxAttempts = 3;
                    }
                    // Zero or below shows the over-time dialog and stops, so no scan starts.
                    if (maxAttempts.intValue() <= 0) {
                        activity.getFingerPrintOverTimeDialog()
                                .show(activity.getSupportFragmentManager(), "FingerPrintNotificationDialogFragment");
                        return;
                    } else if (activity.getViewModel().isFingerprintEnabled()) {
                        // On API 28 and later the view model's enableFingerprint handles the scan
                        // with the application context; older versions fall through to the dialog
                        // flow below.
                        if (Build.VERSION.SDK_INT >= 28) {
                            OverlayValidationViewModel viewModel = activity.getViewModel();
                            Context applicationContext = activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            viewModel.enableFingerprint(applicationContext);
                            return;
                        }
                        OverlayValidationViewModel viewModel = activity.getViewModel();
                        // Feeds fingerPrintSource results into statusLiveData through a
                        // FingerPrintResultHandler before the scan dialog is shown, so results
                        // that arrive while it is open reach the status.
                        viewModel.statusLiveData.addSource(viewModel.fingerPrintSource, new FingerPrintResultHandler(viewModel)::invoke);
                        activity.getFingerPrintScanDialog().show(activity.getSupportFragmentManager(), "FingerPrintNotificationDialogFragment");
                        return;
                    } else {
                        // Fingerprint can be used on the device but is switched off in the view
                        // model, so the off dialog is shown instead of scanning.
                        activity.getFingerPrintOffDialog()
                                .show(activity.getSupportFragmentManager(), "FingerPrintNotificationDialogFragment");
                        return;
                    }
                }
                return;
            case 1:
                ThemeActivity themeActivity = (ThemeActivity) obj;
                int defaultIndex = ThemeActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                themeActivity.finish();
                return;
            default:
                FolderItemView folderItemView = (FolderItemView) obj;
                int defaultValue = FolderItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderItemView, "this$0");
                folderItemView.onBackClick.invoke(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
