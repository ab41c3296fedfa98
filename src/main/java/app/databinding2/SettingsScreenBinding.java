/*
 * Concrete binding for the settings layout. Twenty view IDs map to slots 1 to 20, mapBindings
 * fills a 21-slot array with the LinearLayout root in slot 0, and the private constructor hands
 * slots 1 to 20 to SettingsBinding2 in its parameter order. Variable ID 2 is routed to
 * setViewModel, which is empty. The dirty flags, using bit 0x2L, only record whether a rebind
 * scheduled at construction or by invalidateAll is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewState;

import com.veltelix.ads.NativeAdView;
import com.belsatec.applock.free.protector.R;

public class SettingsScreenBinding extends SettingsBinding2 {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    public long mDirtyFlags;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.scrollViewSetting, 1);
        VIEWS_BY_ID.put(R.id.settingPassword, 2);
        VIEWS_BY_ID.put(R.id.settingSecurityQuestion, 3);
        VIEWS_BY_ID.put(R.id.settingChangePassword, 4);
        VIEWS_BY_ID.put(R.id.switchUsingFingerprint, 5);
        VIEWS_BY_ID.put(R.id.nativeView, 6);
        VIEWS_BY_ID.put(R.id.settingDarkMode, 7);
        VIEWS_BY_ID.put(R.id.switchDarkMode, 8);
        // settingBlockDelete in slot 9 becomes the superclass rootLayout, so that ID must be a
        // ConstraintLayout; the LinearLayout in slot 0 is the root view.
        VIEWS_BY_ID.put(R.id.settingBlockDelete, 9);
        VIEWS_BY_ID.put(R.id.imageView8, 10);
        VIEWS_BY_ID.put(R.id.textView11, 11);
        VIEWS_BY_ID.put(R.id.switchBlockDeleteApp, 12);
        VIEWS_BY_ID.put(R.id.imageView9, 13);
        VIEWS_BY_ID.put(R.id.textView12, 14);
        VIEWS_BY_ID.put(R.id.switchLockNewlyApps, 15);
        VIEWS_BY_ID.put(R.id.textOther, 16);
        VIEWS_BY_ID.put(R.id.settingShare, 17);
        VIEWS_BY_ID.put(R.id.settingRate, 18);
        VIEWS_BY_ID.put(R.id.settingPolicy, 19);
        VIEWS_BY_ID.put(R.id.settingCmp, 20);
    }

    public SettingsScreenBinding(@Nullable androidx.databinding.DataBindingComponent component,
                                 @NonNull View view) {
        // Size 21: slot 0 for the root plus the twenty mapped IDs.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, VIEWS_BY_ID));
    }

    private SettingsScreenBinding(@Nullable androidx.databinding.DataBindingComponent component,
                                  @NonNull View view, Object[] bindings) {
        // Arguments follow SettingsBinding2's parameter order, not slot order. For example, slot 6
        // (nativeView) is the ad view, slot 1 is the scroll view and slot 20 (settingCmp) is
        // cmpRow.
        super(component, view, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (NativeAdView) bindings[6]
                , (ScrollView) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[17]
                , (SwitchCompat) bindings[12]
                , (SwitchCompat) bindings[8]
                , (SwitchCompat) bindings[15]
                , (SwitchCompat) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
        );
        this.mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This class marks full invalidation with 0x2L rather than the 0x1L the other bindings
            // use. invalidateAll writes the same bit, and any non-zero value counts as pending.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewState viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ID 2 is accepted. A variable of another type under that ID throws
        // ClassCastException at the cast, and null passes through to setViewModel.
        if (variableId == 2) {
            setViewModel((SettingsViewState) variable);
            return true;
        }
        return false;
    }
}
