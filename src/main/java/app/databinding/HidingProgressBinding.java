/*
 * Binds a progress layout made of an image, a text and a ProgressBar, with no variables.
 * mapBindings fills a four-slot array, with the root ConstraintLayout at 0 and the three mapped
 * ids at 1 to 3. The private constructor forwards those views to HidingProgressBase, tags the
 * root, and requests a first rebind. dirtyFlags records whether that rebind, or one from
 * invalidateAll, is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class HidingProgressBinding extends HidingProgressBase {
  /**
   * View id to slot, filled once by the static block.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bit 0x1 means a rebind is pending; the -1 start value never survives construction.
   */
  public long dirtyFlags = -1;

  public HidingProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's views are looked up once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private HidingProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (tvHiding) becomes hidingText, slot 3 is the ProgressBar and slot 1 the image; the
    // argument order differs from the slot order.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],(ProgressBar) bindings[3],(MaterialTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding retrievable from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Queues executeBindings to clear the flag just set.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so running bindings only marks the binding clean.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read holds the instance lock, like the writes in the constructor and invalidateAll.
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
    // Three ids at slots 1 to 3, plus the root at slot 0, give the array size of 4 used in the
    // constructor.
    viewIdMap.put(R.id.imageView4, 1);
    viewIdMap.put(R.id.tvHiding, 2);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.progressBar, 3);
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
    // Returns false for any id since the layout has no variables.
    return false;
  }
}
