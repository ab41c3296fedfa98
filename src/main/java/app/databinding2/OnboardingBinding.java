/*
 * Abstract binding for an onboarding screen with a ViewPager2, a dots indicator, a button, four
 * images, three titles and three sections, all kept as public final fields. It has no binding
 * variables. The constructor takes more views than it keeps: one image, several indicator and
 * title texts and a description are passed in but not assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final MaterialTextView titleOne;

    @NonNull
    public final MaterialTextView titleTwo;

    @NonNull
    public final MaterialTextView titleThree;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final ConstraintLayout layoutThree;

    public OnboardingBinding(Object bindingComponent
        , View view, int localFieldCount
        , MaterialButton buttonNext
        , ImageView imageBooster
        , DotsIndicator dotsIndicator
        , ImageView image1
        , ImageView image2
        , ImageView image3
        , ImageView image4

        , MaterialTextView textBoosterIndicator
        , MaterialTextView textBoosterTitle
        , MaterialTextView textFingerScanIndicator
        , MaterialTextView textIntruderIndicator
        , MaterialTextView textLockAppIndicator
        , MaterialTextView textLockAppTitle
        , MaterialTextView textIntruderTitle
        , MaterialTextView textPrivateIndicator
        , MaterialTextView textFingerScanTitle
        , MaterialTextView textDescription
        , MaterialTextView textPrivateTitle
        , ViewPager2 viewPager

        , ConstraintLayout layoutBooster
        , ConstraintLayout layoutLockApp
        , ConstraintLayout layoutPrivateFile
    ) {
        super(bindingComponent, view, localFieldCount);
        this.button = buttonNext;
        this.dotsIndicator = dotsIndicator;
        // image1 to image4 fill imageOne to imageFour in order; imageBooster is not kept.
        this.imageOne = image1;
        this.imageTwo = image2;
        this.imageThree = image3;
        this.imageFour = image4;
        // The numbered titles take the lock-app, fingerprint-scan and private-file titles in that
        // order; the booster and intruder titles are not kept.
        this.titleOne = textLockAppTitle;
        this.titleTwo = textFingerScanTitle;
        this.titleThree = textPrivateTitle;
        this.viewPager = viewPager;
        // layoutOne takes the booster section, layoutTwo the lock-app section and layoutThree the
        // private-file section.
        this.layoutOne = layoutBooster;
        this.layoutTwo = layoutLockApp;
        this.layoutThree = layoutPrivateFile;
    }
}
