/*
 * Binds a layout of four text views that declares no variables. The public constructor collects
 * the views into a five-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 4 are
 * found through viewIdMap. The private constructor hands them to TwoTextBase. After that, binding
 * work is only a dirty flag: it is set on creation and by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class AllowDenyBinding extends TwoTextBase {
  /**
   * Maps each view id to its slot in the bindings array; the static block fills it once before any
   * instance is built.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bit 0x1 means a rebind is pending; the -1 start value is overwritten with 0x1 in the
   * constructor before anything reads it.
   */
  public long dirtyFlags = -1;

  public AllowDenyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's views are looked up once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private AllowDenyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 (tvAllow and tvDeny) become firstText and secondText, so a change to the slot
    // numbers in the static block changes which view each field holds.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[1],(MaterialTextView) bindings[2],(MaterialTextView) bindings[3],(MaterialTextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be fetched from that view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag set just above.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The layout has no expressions, so a run only marks the binding clean.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never leads to a rebind.
    return false;
  }
  static {
    viewIdMap.put(R.id.materialTextView4, 1);
    viewIdMap.put(R.id.materialTextView5, 2);
    viewIdMap.put(R.id.tvAllow, 3);
    viewIdMap.put(R.id.tvDeny, 4);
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
    // Every variable id is rejected because the layout declares none.
    return false;
  }
}
