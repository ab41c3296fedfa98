/*
 * Exposes the text view of a progress layout as hidingText; the constructor stores it from the
 * views the subclass looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HidingProgressBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView hidingText;

  public HidingProgressBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView imageView, ProgressBar progress, MaterialTextView hidingText) {
    // HidingProgressBinding passes 0 as localFieldCount, so no observables are tracked.
    super(bindingComponent, root, localFieldCount);
    this.hidingText = hidingText;
  }
}
