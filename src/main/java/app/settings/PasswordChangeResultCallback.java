/*
 * Activity-result callback that, on a RESULT_OK result, shows the password-changed message on the
 * host activity. Any other result code produces no message.
 */
package app.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belsatec.applock.free.protector.R;

import app.util.ToastHelper;

public final class PasswordChangeResultCallback implements ActivityResultCallback {
    public final SettingsFragment owner;

    public PasswordChangeResultCallback(SettingsFragment activity) {
        this.owner = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Fragment fragment = this.owner;
        ActivityResult result = (ActivityResult) obj;
        // -1 is RESULT_OK
        if (result.getResultCode() == -1) {
            FragmentActivity activity = fragment.getActivity();
            // A detached fragment returns null from getActivity, so the toast is skipped rather
            // than failing.
            if (activity != null) {
                ToastHelper.show(activity, R.string.message_password_changed);
            }
        }
    }
}
