/*
 * Binds the main screen layout, which declares no variables. The public constructor has
 * mapBindings fill a 26-slot array, with the root ConstraintLayout at 0 and the 25 ids in
 * viewIdMap at slots 1 to 25. The private constructor casts each slot and passes it to
 * MainLayoutBase in parameter order. It then tags the root and requests a first rebind. dirtyFlags
 * tracks that rebind and any later one asked for by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class MainLayoutBinding extends MainLayoutBase {
  /**
   * View id to array slot for all 25 mapped views; filled by the static block.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bit 0x1 marks a pending rebind; construction replaces the -1 start value with it.
   */
  public long dirtyFlags = -1;

  public MainLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's views are looked up once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
  }

  /**
   * bindings comes from mapBindings with one entry per slot, so its indices must match viewIdMap.
   */
  private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that id; for example, slot 9 (rcvImage) must be a
    // RecyclerView to become imageList, and slot 13 (fabAddPhoto) the floating action button for
    // addPhotoButton.
    super(bindingComponent, root, 0, (View) bindings[14],(ConstraintLayout) bindings[0],(ConstraintLayout) bindings[15],(View) bindings[16],(AddFloatingActionButton) bindings[13],(View) bindings[20],(AppCompatImageView) bindings[2],(AppCompatImageView) bindings[3],(ImageView) bindings[10],(AppCompatImageView) bindings[22],(AppCompatImageView) bindings[6],(AppCompatImageView) bindings[18],(AppCompatImageView) bindings[5],(LinearLayout) bindings[25],(LinearLayout) bindings[21],(LinearLayout) bindings[17],(LinearLayout) bindings[24],(CardView) bindings[7],(NativeAdView) bindings[8],(RecyclerView) bindings[9],(RelativeLayout) bindings[1],(MaterialTextView) bindings[4],(MaterialTextView) bindings[12],(MaterialTextView) bindings[11],(MaterialTextView) bindings[23],(MaterialTextView) bindings[19]);
    // rootLayout is slot 0, the root view itself, so this clears that view's tag through the
    // stored field.
    rootLayout.setTag(null);
    // Attaches this binding to the root so it can be looked up from the view.
    root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The layout has no expressions, so executing only clears the pending flag.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes are ignored.
    return false;
  }
  static {
    // Slots run from 1 to 25 without gaps; together with the root at 0 this gives the size 26
    // passed to mapBindings.
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.ivBack, 2);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.ivClose, 3);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvAppbar, 4);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.ivUnselect, 5);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.ivSelect, 6);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.nativeAd, 7);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 8);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.rcvImage, 9);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.ivEmpty, 10);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvNoFile, 11);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvContentAdd, 12);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.fabAddPhoto, 13);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.backgroundView, 14);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.clOptions, 15);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.divider, 16);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.llShare, 17);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.ivShare, 18);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvShare, 19);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.idViewDisableRename, 20);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.llRename, 21);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.ivRename, 22);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvRename, 23);
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.llUnHide, 24);
    // The highest slot, so it is the last index the bindings array must cover.
    viewIdMap.put(com.belsatec.applock.free.protector.R.id.llDeleted, 25);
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
    // Every variable id is rejected because none are declared.
    return false;
  }
}
