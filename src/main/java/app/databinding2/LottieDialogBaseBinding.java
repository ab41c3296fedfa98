/*
 * Abstract base for bindings of the suggest-app dialog layout, keeping the image, action button
 * and title views a subclass passes in as typed final fields. inflate goes through
 * DataBindingUtil, which creates the binding class generated for
 * fragment_locked_suggest_app_dialog and returns it typed as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieDialogBaseBinding extends ViewDataBinding {
        public static final int NONE;

        // views
        @NonNull
        public final ImageView imageView;
        @NonNull
        public final MaterialButton actionButton;
        @NonNull
        public final MaterialTextView titleText;

        static {
                NONE = 0;
        }

        /**
         * Subclasses must pass views in this fixed order; the binding component, root and
         * localFieldCount go to ViewDataBinding unchanged.
         */
        public LottieDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
                ImageView imageView, MaterialButton actionButton,
                LottieAnimationView animationView, MaterialTextView titleText
        ) {
                super(bindingComponent, root, localFieldCount);
                this.imageView = imageView;
                this.actionButton = actionButton;
                this.titleText = titleText;
        }

    @NonNull
    public static LottieDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; the binding created for
        // the layout must be a subclass of this class, or the assignment throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_locked_suggest_app_dialog, root, attachToRoot);
    }
}
