/*
 * Click listener with two actions chosen by a kind code. Kind 0 logs the change-password click and
 * shows a full-screen ad, passing it a ChangePasswordAction; any other kind logs the dialog's
 * allow click and requests file access, via settings screens on API 30 and above or the runtime
 * storage permissions below that.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;
import app.dialog.AcceptPermissionDialog;
import app.ui.ChangePasswordAction;

import androidx.core.app.ActivityCompat;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target is a SettingsFragment for kind 0 and an AcceptPermissionDialog otherwise.
     */
    public PermissionClickListener(Fragment activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = fragment.requireContext();
                logger.logEvent(context, "event_click_change_password", null);
                fragment.showFullScreenAd(new ChangePasswordAction(fragment, 1));
                return;
            }
            default: {
                AcceptPermissionDialog dialog = (AcceptPermissionDialog) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = dialog.requireContext();
                logger.logEvent(context, "event_click_allow_dialog_permission", null);
                // From API 30 broad file access is granted on a special settings screen, so the
                // runtime permission request is used only on older versions.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Ask for all-files access, falling back to the general settings screen
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.fromParts("package", dialog.requireActivity().getPackageName(), null));
                        dialog.getPermissionLauncher().launch(intent);
                    } catch (Exception e) {
                        // Reached if the app-specific screen cannot be launched, for example when
                        // no activity handles it; this action opens the general all-files access
                        // list without a package in the data.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        dialog.getPermissionLauncher().launch(intent);
                    }
                } else {
                    // The dialog's launcher receives the answer.
                    dialog.getStoragePermissionLauncher().launch(
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"});
                }
                return;
            }
        }
    }
}
