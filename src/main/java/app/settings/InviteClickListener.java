/*
 * Click listener that opens the system share chooser with a plain-text message whose subject is
 * the app name and whose body, passed through c_2.h, embeds this app's package name. Any exception
 * from building or starting the intent is swallowed, so a click with no share target does nothing.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belsatec.applock.free.protector.R;

import ui.c_2;

public final class InviteClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public InviteClickListener(SettingsFragment activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        Context context = fragment.requireContext();
        String appName = fragment.getString(R.string.app_name);
        try {
            String packageName = context.getPackageName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", appName);
            intent.putExtra("android.intent.extra.TEXT",
                    c_2.h("\n               I would like invite you to download this app\n\nhttps://play.google.com/store/apps/details?id="
                    + packageName + "\n               "));
            // createChooser shows a picker each time rather than reusing a default app.
            context.startActivity(Intent.createChooser(intent, "Choose one"));
        } catch (Exception e) {
            // No app can handle the share; ignore
        }
    }
}
