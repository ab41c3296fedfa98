/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. mapBindings gets a one-slot
 * array and no id map, so slot 0 is the sole view. The class then only keeps a dirty flag that is
 * set at creation and by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class EmptyLayoutBinding extends EmptyLayoutBase {
  /**
   * Bit 0x1 means a rebind is pending; the constructor replaces the initial -1 with it.
   */
  public long dirtyFlags = -1;

  public EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's views are looked up once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  /**
   * With a size of 1 and no id map, bindings holds just the root at index 0.
   */
  private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view for later retrieval.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, as there is nothing to evaluate.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // Pending from construction or invalidateAll until the next executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
    // All variable ids are refused because the layout declares none.
    return false;
  }
}
