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

/**
 * Abstract binding for the main settings screen. Its model is an IntruderState set through
 * setModel.
 */
public abstract class MainSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardHeader;

    @NonNull
    public final LinearLayout cardThemeLayout;

    @NonNull
    public final LinearLayout cardVaultLayout;

    @NonNull
    public final ConstraintLayout layoutSpinner;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final SwitchCompat switchToggle;

    /**
     * Assigned by the subclass in setModel and may be null.
     */
    public IntruderState mModel;

    /**
     * Arguments are matched by position. The two LinearLayouts share a type, so swapping them at
     * the call site would swap cardThemeLayout and cardVaultLayout without a compile error.
     */
    public MainSettingsBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, NativeAdView nativeAdView, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner, SwitchCompat switchCompat, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cardHeader = imageView;
        this.cardThemeLayout = linearLayout;
        this.cardVaultLayout = linearLayout2;
        this.layoutSpinner = constraintLayout;
        this.nativeAdView = nativeAdView;
        this.recyclerView = recyclerView;
        this.spinner = appCompatSpinner;
        this.switchToggle = switchCompat;
    }

    /**
     * The model may be null.
     */
    public abstract void setModel(@Nullable IntruderState intruderState);

    @Nullable
    public IntruderState getModel() {
        return mModel;
    }
}
