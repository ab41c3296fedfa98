package ui.listeners;

import android.widget.CompoundButton;

import com.belsatec.applock.free.protector.ui.intruders.IntrudersPhotosFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final IntrudersPhotosFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IntrudersPhotosFragment intrudersPhotosFragment = this.fragment;
        Intrinsics.checkNotNullParameter(intrudersPhotosFragment, "this$0");
        // Turning the switch on never enables capture directly. If neither permission is granted,
        // both are requested in one call. Otherwise only the missing one is requested.
        if (isChecked) {
            if (intrudersPhotosFragment.isPermissionGranted("android.permission.CAMERA") || intrudersPhotosFragment.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                if (!intrudersPhotosFragment.isPermissionGranted("android.permission.CAMERA")) {
                    intrudersPhotosFragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA"}, null);
                } else if (!intrudersPhotosFragment.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    intrudersPhotosFragment.permissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, null);
                } else {
                    // Reached only when both CAMERA and WRITE_EXTERNAL_STORAGE are already
                    // granted.
                    intrudersPhotosFragment.enableGuideAction.invoke();
                }
            } else {
                intrudersPhotosFragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, null);
            }
        } else {
            // Turning off needs no permission and is written straight to the settings.
            intrudersPhotosFragment.getCaptureSettings().setCaptureEnabled(false);
        }
    }

    public CaptureSwitchListener(IntrudersPhotosFragment intrudersPhotosFragment) {
        this.fragment = intrudersPhotosFragment;
    }
}
