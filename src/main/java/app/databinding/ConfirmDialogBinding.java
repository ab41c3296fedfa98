/*
 * Binds a confirm dialog layout that has no variables. mapBindings fills a six-slot array, with
 * the root ConstraintLayout at 0 and the ids in viewIdMap at 1 to 5. The private constructor gives
 * those views to ConfirmDialogBase, and a dirty flag set there and by invalidateAll stays up until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class ConfirmDialogBinding extends ConfirmDialogBase {
  /**
   * Static id-to-slot table; all five entries are put in by the static block when the class loads.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Only bit 0x1 is ever set; it means a rebind is still pending.
   */
  public long dirtyFlags = -1;

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's views are looked up once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: buttonCancel is put at slot 1, so it reaches the base as the icon argument and ends
    // up in iconView.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],(AppCompatImageView) bindings[2],(MaterialButton) bindings[5],(MaterialTextView) bindings[4],(MaterialTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so later lookups from the view return the same instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Requests the first rebind, which clears the 0x1 flag.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so executing only marks the binding clean.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that guards its writes.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so changes are never reported.
    return false;
  }
  static {
    // Slot numbers 1 to 5 must stay in step with the casts in the private constructor.
    viewIdMap.put(R.id.buttonCancel, 1);
    viewIdMap.put(R.id.imageIcon, 2);
    viewIdMap.put(R.id.tvTitle, 3);
    viewIdMap.put(R.id.tvContent, 4);
    viewIdMap.put(R.id.tvConfirm, 5);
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
    // Rejects all variable ids, since none are declared.
    return false;
  }
}
