/*
 * Exposes the icon view and the confirm button of a confirm dialog layout as public final fields,
 * set once in the constructor from the views handed in by ConfirmDialogBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmDialogBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialButton confirmButton;

  public ConfirmDialogBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView icon, AppCompatImageView imageView, MaterialButton confirmButton,
      MaterialTextView imageView2, MaterialTextView imageView3) {
    // A localFieldCount of 0 from the subclass means no observable fields are tracked.
    super(bindingComponent, root, localFieldCount);
    this.iconView = icon;
    // In ConfirmDialogBinding this is the view in slot 5 (tvConfirm), cast to MaterialButton.
    this.confirmButton = confirmButton;
  }
}
