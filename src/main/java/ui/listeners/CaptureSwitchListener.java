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
        // Turning the switch on never enables capture directly. Without CAMERA it is requested;
        // the photos go to the app's own storage, so no storage permission is asked for.
        if (isChecked) {
            if (intrudersPhotosFragment.isPermissionGranted("android.permission.CAMERA") || intrudersPhotosFragment.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                if (!intrudersPhotosFragment.isPermissionGranted("android.permission.CAMERA")) {
                    intrudersPhotosFragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA"}, null);
                } else {
                    // Reached only when CAMERA is already granted.
                    intrudersPhotosFragment.enableGuideAction.invoke();
                }
            } else {
                intrudersPhotosFragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA"}, null);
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
