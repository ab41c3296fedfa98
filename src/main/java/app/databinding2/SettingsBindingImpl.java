/*
 * Concrete binding for the settings screen that finds its views in an inflated root and passes
 * nine of them to AbstractNativeBinding. The layout has no variables or observed fields. So
 * setVariable rejects every id, and executeBindings only clears the full-rebind bit that the
 * constructor and invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.belsatec.applock.free.protector.R;

public class SettingsBindingImpl extends AbstractNativeBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Slots 1 to 9 of the ten-entry bindings array are found by view id; slot 0 is the root
        // ScrollView, whose tag is cleared in the constructor.
        viewIdMap.put(R.id.bgHeader, 1);
        viewIdMap.put(R.id.cardNative, 2);
        viewIdMap.put(R.id.nativeView, 3);
        viewIdMap.put(R.id.linearLayout, 4);
        viewIdMap.put(R.id.settingTheme, 5);
        viewIdMap.put(R.id.settingChangeIcon, 6);
        viewIdMap.put(R.id.settingVault, 7);
        viewIdMap.put(R.id.settingMoreApp, 8);
        viewIdMap.put(R.id.frame, 9);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, not slot order: header, native card, frame,
        // linear layout and native view, then the change-icon, more-app, theme and vault images.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[2], (FrameLayout) bindings[9],
                (LinearLayout) bindings[4], (NativeAdView) bindings[3], (ImageView) bindings[6],
                (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[7]);
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, zeroing the flags is the whole pass and makes hasPendingBindings
     * return false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
