/*
 * Exposes the main screen's views as public final fields. These are the toolbar controls, the
 * image RecyclerView, empty-state image and texts, add-photo button, native ad view, and the
 * option bar layouts for share, rename, unhide and delete. The constructor receives the views in
 * one fixed positional order from MainLayoutBinding and stores them once; callers reach every view
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainLayoutBase extends ViewDataBinding {
  /**
   * Slot 14 in MainLayoutBinding (backgroundView).
   */
  @NonNull
  public final View backgroundView;

  /**
   * The root ConstraintLayout of the layout, slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The options bar container, slot 15 (clOptions), which holds the share, rename, unhide and
   * delete layouts.
   */
  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final View dividerView;

  /**
   * Slot 13 (fabAddPhoto).
   */
  @NonNull
  public final com.getbase.floatingactionbutton.AddFloatingActionButton addPhotoButton;

  /**
   * Slot 20 (idViewDisableRename).
   */
  @NonNull
  public final View disableRenameView;

  /**
   * Slot 2 (ivBack) in the toolbar.
   */
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Slot 3 (ivClose) in the toolbar.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Slot 6 (ivSelect); unselectIcon below is slot 5 (ivUnselect).
   */
  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatImageView unselectIcon;

  /**
   * Slot 25 (llDeleted); renameLayout is 21, shareLayout 17 and unhideLayout 24.
   */
  @NonNull
  public final LinearLayout deletedLayout;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout unhideLayout;

  /**
   * Slot 8 (nativeAdView), held inside the card view at slot 7.
   */
  @NonNull
  public final com.veltelix.ads.NativeAdView nativeAdContainer;

  /**
   * Slot 9 (rcvImage), the list of images.
   */
  @NonNull
  public final RecyclerView imageList;

  /**
   * Slot 4 (tvAppbar); addContentText is slot 12 and noFileText slot 11.
   */
  @NonNull
  public final MaterialTextView appbarTitle;

  @NonNull
  public final MaterialTextView addContentText;

  @NonNull
  public final MaterialTextView noFileText;

  /**
   * Arguments are matched purely by position, so swapping two of the same type still compiles but
   * wires the wrong view into a field.
   */
  public MainLayoutBase(Object bindingComponent, View root, int localFieldCount,
      View backgroundView, ConstraintLayout root1, ConstraintLayout optionsLayout, View divider,
      AddFloatingActionButton addPhotoButton, View disableRenameView, AppCompatImageView backButton,
      AppCompatImageView closeButton, ImageView emptyImage, AppCompatImageView renameIcon,
      AppCompatImageView selectIcon, AppCompatImageView shareIcon,
      AppCompatImageView unselectIcon, LinearLayout deletedLayout, LinearLayout renameLayout,
      LinearLayout shareLayout, LinearLayout unhideLayout, CardView nativeAd,
      NativeAdView nativeAdContainer, RecyclerView imageList, RelativeLayout toolbar,
      MaterialTextView appbarTitle, MaterialTextView addContentText, MaterialTextView noFileText,
      MaterialTextView tvRename, MaterialTextView tvShare) {
    // MainLayoutBinding passes 0 for localFieldCount, so no observables are tracked.
    super(bindingComponent, root, localFieldCount);
    this.backgroundView = backgroundView;
    // root1 is the same ConstraintLayout as the binding's root view.
    this.rootLayout = root1;
    this.optionsLayout = optionsLayout;
    this.dividerView = divider;
    this.addPhotoButton = addPhotoButton;
    this.disableRenameView = disableRenameView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.emptyImage = emptyImage;
    this.selectIcon = selectIcon;
    this.unselectIcon = unselectIcon;
    this.deletedLayout = deletedLayout;
    this.renameLayout = renameLayout;
    this.shareLayout = shareLayout;
    this.unhideLayout = unhideLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.imageList = imageList;
    this.appbarTitle = appbarTitle;
    this.addContentText = addContentText;
    this.noFileText = noFileText;
  }
}
