/*
 * Exposes the editable field and the cancel and save texts of a rename dialog layout as public
 * final fields, set once from the views RenameDialogBinding passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RenameDialogBase extends ViewDataBinding {
  @NonNull
  public final EditText renameInput;

  @NonNull
  public final MaterialTextView cancelText;

  @NonNull
  public final MaterialTextView saveText;

  public RenameDialogBase(Object bindingComponent, View root, int localFieldCount,
      EditText renameInput, MaterialTextView titleText, MaterialTextView cancelText,
      MaterialTextView saveText) {
    // A localFieldCount of 0 from the subclass means no observables.
    super(bindingComponent, root, localFieldCount);
    // In RenameDialogBinding this is slot 2 (edtRename); cancelText is slot 4 and saveText slot 3.
    this.renameInput = renameInput;
    this.cancelText = cancelText;
    this.saveText = saveText;
  }
}
