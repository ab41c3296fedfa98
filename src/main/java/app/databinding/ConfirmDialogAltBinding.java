/*
 * Binds a confirm dialog layout that declares no variables. The public constructor maps the root
 * ConstraintLayout and five id-tagged views into a six-slot array. The private constructor passes
 * them to ConfirmDialogAltBase, tags the root, and requests a first rebind. dirtyFlags then tracks
 * whether that rebind, or one asked for by invalidateAll, has run yet.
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

public class ConfirmDialogAltBinding extends ConfirmDialogAltBase {
  /**
   * View id to array slot, filled by the static block; mapBindings uses it to place each view.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bit 0x1 marks a pending rebind; -1 is replaced by 0x1 during construction.
   */
  public long dirtyFlags = -1;

  public ConfirmDialogAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's views are looked up once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ConfirmDialogAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (buttonCancel) goes to iconView and slot 5 (tvConfirm) to confirmButton, so the casts
    // only hold while those ids name an image view and a button in the layout.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],(AppCompatImageView) bindings[2],(MaterialButton) bindings[5],(MaterialTextView) bindings[4],(MaterialTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Queues executeBindings, which resets dirtyFlags to 0.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, running the bindings only clears the pending flag.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings has run.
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
    // No layout variables exist, so every id returns false.
    return false;
  }
}
