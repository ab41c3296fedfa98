/*
 * Abstract data binding for a settings screen. It exposes a guide arrow, two linear layouts, a
 * spinner container, a native ad view, a RecyclerView, a time spinner and a switch, and it carries
 * an IntruderState model. The constructor stores those views from its positional arguments but not
 * the CardView or the two TextViews it is given. The model setter is left abstract for a subclass,
 * while getModel only reads mModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

import ui.listeners.IntruderState;

public abstract class MainSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imGuidingArrow;

    @NonNull
    public final LinearLayout layoutGuide;

    @NonNull
    public final LinearLayout layoutListPhoto;

    @NonNull
    public final ConstraintLayout layoutSpinner;

    @NonNull
    public final NativeAdView nativeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner spinnerTime;

    @NonNull
    public final SwitchCompat switchToggle;

    /**
     * Read back by getModel; it stays null until a subclass assigns it.
     */
    public IntruderState mModel;

    public MainSettingsBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, NativeAdView nativeAdView, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner, SwitchCompat switchCompat, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imGuidingArrow = imageView;
        this.layoutGuide = linearLayout;
        this.layoutListPhoto = linearLayout2;
        this.layoutSpinner = constraintLayout;
        this.nativeView = nativeAdView;
        this.recyclerView = recyclerView;
        this.spinnerTime = appCompatSpinner;
        this.switchToggle = switchCompat;
    }

    public abstract void setModel(@Nullable IntruderState intruderState);

    @Nullable
    public IntruderState getModel() {
        return mModel;
    }
}
