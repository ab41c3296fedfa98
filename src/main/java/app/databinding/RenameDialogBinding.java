/*
 * Binds a rename dialog layout with a title, an edit field, and save and cancel texts; it declares
 * no variables. mapBindings fills a five-slot array, with the root ConstraintLayout at 0 and the
 * four ids at 1 to 4. The private constructor passes those views to RenameDialogBase, tags the
 * root, and requests a first rebind. A dirty flag then tracks whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class RenameDialogBinding extends RenameDialogBase {
  /**
   * Id-to-slot table for mapBindings, filled in the static block.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bit 0x1 means a rebind is pending; the -1 start value is overwritten in the constructor.
   */
  public long dirtyFlags = -1;

  public RenameDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's views are looked up once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private RenameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: slot 2 is the EditText, slot 1 the title,
    // slot 4 cancel and slot 3 save.
    super(bindingComponent, root, 0, (EditText) bindings[2],(MaterialTextView) bindings[1],(MaterialTextView) bindings[4],(MaterialTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view for later lookup.
    root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Queues executeBindings to clear the flag.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions, so executing only marks the binding clean.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from construction or invalidateAll until the next executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  static {
    // Four ids at slots 1 to 4 plus the root at 0 give the array size of 5.
    viewIdMap.put(R.id.textTitle, 1);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.edtRename, 2);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvSave, 3);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvCancel, 4);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses any variable id since the layout has none.
    return false;
  }
}
