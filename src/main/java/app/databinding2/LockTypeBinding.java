/*
 * Declares the lock-type screen holder, with PIN and pattern radio buttons, a toolbar, and a
 * nullable SettingsViewState exposed through getLockState. Subclasses implement setLockState to
 * store that state.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewState;

import com.google.android.material.textview.MaterialTextView;

public abstract class LockTypeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton pinRadioButton;
    @NonNull
    public final RadioButton patternRadioButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Of the six views passed in, only the two radio buttons and the toolbar are kept; the layout,
     * heading text and radio group are not stored.
     */
    public LockTypeBinding(Object bindingComponent, View view, int numBindings, LinearLayout linearLayout2, MaterialTextView materialTextView3, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, Toolbar toolbar) {
        super(bindingComponent, view, numBindings);
        this.pinRadioButton = radioButton;
        this.patternRadioButton = radioButton2;
        this.toolbar = toolbar;
    }

    @Nullable
    public SettingsViewState mLockState;

    public abstract void setLockState(@Nullable SettingsViewState settingsViewState);

    @Nullable
    public SettingsViewState getLockState() {
        return mLockState;
    }
}
