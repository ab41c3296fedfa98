/*
 * Exposes the icon view and the confirm button of a confirm dialog layout as public final fields,
 * filled once by the constructor from the views its subclass looked up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmDialogAltBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialButton confirmButton;

  public ConfirmDialogAltBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView icon, AppCompatImageView imageView, MaterialButton confirmButton,
      MaterialTextView imageView2, MaterialTextView imageView3) {
    // localFieldCount tells ViewDataBinding how many observables it may track;
    // ConfirmDialogAltBinding passes 0.
    super(bindingComponent, root, localFieldCount);
    // Receives whatever view the subclass put in the icon position, which in
    // ConfirmDialogAltBinding is slot 1.
    this.iconView = icon;
    this.confirmButton = confirmButton;
  }
}
