/*
 * Base binding for a layout with no id-mapped views; it only forwards its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBase extends ViewDataBinding {
  public static final int layoutId = 0;

  public EmptyLayoutBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
