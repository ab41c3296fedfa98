/*
 * Exposes two text views of a four-text layout as firstText and secondText, stored from the third
 * and fourth view arguments the subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  public TwoTextBase(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView textView1, MaterialTextView textView2, MaterialTextView firstText,
      MaterialTextView secondText) {
    // AllowDenyBinding passes 0 here, so no observables are tracked.
    super(bindingComponent, root, localFieldCount);
    // In AllowDenyBinding this is tvAllow (slot 3), and secondText is tvDeny (slot 4).
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
