/*
 * Click listener that opens the privacy policy page through a VIEW intent. A failure to start it,
 * such as no app handling the address, is caught and only printed, so the click then has no
 * visible effect.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public PrivacyPolicyClickListener(SettingsFragment activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        Context context = fragment.requireContext();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://www.privacypolicies.com/privacy/view/PRIVACY_POLICY_ID")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
