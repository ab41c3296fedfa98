/*
 * Abstract data binding for a PIN setup screen. It exposes the reset and switch buttons, the logo,
 * indicator dots, PIN pad, message and title texts, the root layout, and two nested bindings for
 * included step views. The constructor only assigns its positional arguments to public final
 * fields and has no variables or binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots;
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView;

public abstract class PinSetupBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonReset;

    @NonNull
    public final TextView buttonSwitchToLine;

    @NonNull
    public final ImageView iconLogo;

    @NonNull
    public final IndicatorDots indicatorDots;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PinLockView pinLockView;

    @NonNull
    public final TitleItemBinding stepView1;

    @NonNull
    public final ImageItemBinding stepView2;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Order matters here. The first TextView becomes buttonReset and the second
     * buttonSwitchToLine; the first AppCompatTextView is messageText and the second titleText.
     * Swapping arguments silently swaps the views.
     */
    public PinSetupBinding(Object obj, View view, int i,
            TextView textView, TextView textView2, ImageView imageView, IndicatorDots indicatorDots, ConstraintLayout constraintLayout, PinLockView pinLockView, TitleItemBinding titleItemBinding, ImageItemBinding imageItemBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.buttonReset = textView;
        this.buttonSwitchToLine = textView2;
        this.iconLogo = imageView;
        this.indicatorDots = indicatorDots;
        this.root = constraintLayout;
        this.pinLockView = pinLockView;
        this.stepView1 = titleItemBinding;
        this.stepView2 = imageItemBinding;
        this.messageText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }
}
