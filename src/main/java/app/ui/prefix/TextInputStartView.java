/*
 * Builds the horizontal strip at the start of a TextInputLayout, holding an optional start icon
 * followed by optional prefix text, and configures both once from the attribute source passed to
 * the constructor. Setting the icon drawable or the prefix text changes that child's visibility.
 * updateVisibility then hides the whole strip when both children are gone and asks the parent to
 * lay out again. updatePrefixPadding aligns the prefix with the edit text's padding, runs again on
 * every measure, and returns early while the layout has no edit text.
 */
package app.ui.prefix;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.a1_2;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.belsatec.applock.free.protector.R;

import app.misc.ResourceHelper;
import app.misc.MarginHelper;
import app.misc.TintModeParser;
import app.misc.TextAppearanceApplier;

@SuppressLint("ViewConstructor")
public class TextInputStartView extends LinearLayout {

    /**
     * Parent layout, used for its context, its edit text when padding the prefix, the tint helpers
     * and layout requests.
     */
    public final TextInputLayout textInputLayout;

    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public OnLongClickListener startIconLongClickListener;

    @Nullable 
    public CharSequence prefixText;
    public final TextView prefixTextView;

    /**
     * When true, updateVisibility hides the prefix text even if prefixText is set.
     */
    public boolean prefixSuppressed;

    public TextInputStartView(TextInputLayout textInputLayout, a1_2 attrs) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;

        // The strip starts GONE (8) and horizontal (0); updateVisibility shows it once an icon or
        // a prefix appears. Its layout params wrap the width, fill the height and sit at the start
        // edge.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, Gravity.START));

        // Inflated without attaching, so it is added in order by addView at the end of the
        // constructor.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext());
        // In right-to-left layouts the icon's start margin is set to zero.
        if (ResourceHelper.isRtl(getContext())) {
            MarginHelper.setMarginStart((MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // These two calls leave the icon with no click or long-click listener before the
        // attributes are read.
        clearStartIconClickListener(null);
        clearStartIconLongClickListener(null);

        if (attrs.p(62)) {
            startIconTintList = ResourceHelper.getColorStateList(getContext(), attrs, 62);
        }
        if (attrs.p(63)) {
            startIconTintMode = TintModeParser.parseTintMode(attrs.j(63, -1), null);
        }

        // The content description and the checkable state are set only inside this branch, so
        // without a start drawable they keep their defaults.
        if (attrs.p(61)) {
            setStartIconDrawable(attrs.g(61));

            if (attrs.p(60)) {
                setStartIconContentDescription(attrs.o(60));
            }

            startIconView.setCheckable(attrs.a(59, true));
        }

        prefixTextView.setVisibility(8);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 (polite) lets accessibility services announce changes to the prefix text.
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, 1);

        TextAppearanceApplier.applyTextAppearance(prefixTextView, attrs.m(55, 0));
        if (attrs.p(56)) {
            prefixTextView.setTextColor(attrs.c(56));
        }

        // This runs updateVisibility, so the strip's visibility is settled before the children are
        // added.
        setPrefixText(attrs.o(54));


        // The icon is added first, so in this horizontal layout it sits before the prefix text.
        this.addView(this.startIconView);
        this.addView(this.prefixTextView);
    }

    public void setPrefixText(@Nullable CharSequence charSequence) {
        // Empty text is stored as null so that updateVisibility hides the prefix, while the text
        // view still receives the value as given.
        this.prefixText = TextUtils.isEmpty(charSequence) ? null : charSequence;
        this.prefixTextView.setText(charSequence);
        this.updateVisibility();
    }

    public void setStartIconContentDescription(@Nullable CharSequence charSequence) {
        // This compares references, so an equal but distinct CharSequence is still set again.
        if (startIconView.getContentDescription() != charSequence) {
            startIconView.setContentDescription(charSequence);
        }
    }

    public void setStartIconDrawable(@Nullable Drawable drawable) {
        this.startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            // The tint is applied before the icon is made visible and refreshed afterwards.
            IconTintHelper.applyIconTint(this.textInputLayout, this.startIconView, this.startIconTintList, this.startIconTintMode);

            this.setStartIconVisible(true);

            IconTintHelper.refreshIconTint(this.textInputLayout, this.startIconView, this.startIconTintList);
        } else {
            // Removing the drawable hides the icon and also drops its listeners and its content
            // description.
            this.setStartIconVisible(false);

            this.clearStartIconClickListener(null);
            this.clearStartIconLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public void clearStartIconClickListener(@Nullable OnClickListener onClickListener) {
        CheckableImageButton checkableImageButton = startIconView;
        OnLongClickListener onLongClickListener = startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        IconTintHelper.setIconOnLongClickListener(checkableImageButton, onLongClickListener);
    }

    public void clearStartIconLongClickListener(@Nullable OnLongClickListener onLongClickListener) {
        startIconLongClickListener = null;
        CheckableImageButton checkableImageButton = startIconView;
        checkableImageButton.setOnLongClickListener(null);
        IconTintHelper.setIconOnLongClickListener(checkableImageButton, null);
    }

    public void setStartIconVisible(boolean startIconVisible) {
        // Acts only on a change (0 is VISIBLE). Showing an icon that is already shown skips the
        // padding and visibility work.
        if ((this.startIconView.getVisibility() == 0) != startIconVisible) {
            this.startIconView.setVisibility(startIconVisible ? 0 : 8);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    public void updatePrefixPadding() {
        EditText editText = this.textInputLayout.getEditText();
        if (editText == null) {
            return;
        }
        // With the icon shown the prefix gets no start padding; otherwise it copies the edit
        // text's start padding. Top and bottom follow the edit text's compound padding, and the
        // end uses a fixed dimension.
        int paddingStart = this.startIconView.getVisibility() == 0 ? 0 : ViewCompat.getPaddingStart(editText);

        ViewCompat.setPaddingRelative(this.prefixTextView, paddingStart, editText.getCompoundPaddingTop(), this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // Example: prefix "kg" that is not suppressed gives 0 (VISIBLE); a null prefix or a
        // suppressed one gives 8 (GONE).
        int visibility = this.prefixText == null || this.prefixSuppressed ? 8 : 0;

        // The layout stays shown while either the start icon or the prefix text is visible.
        boolean bl = this.startIconView.getVisibility() == 0 || (visibility == 0);

        this.setVisibility(bl ? 0 : 8);

        TextView textView = this.prefixTextView;
        textView.setVisibility(visibility);

        // Asks the parent to measure again, since a visibility change alters this strip's size.
        this.textInputLayout.requestLayout();
    }

    @Override
    public void onMeasure(int n, int n2) {
        super.onMeasure(n, n2);
        // Padding is recomputed after each measure, so it picks up edit text padding that changed
        // since the icon last toggled.
        this.updatePrefixPadding();
    }
}
