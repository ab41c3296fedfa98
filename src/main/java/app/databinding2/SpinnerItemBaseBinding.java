/*
 * Abstract base for a binding whose subclass supplies the views of a spinner row. It stores the
 * first image, the spinner and the first text view as typed final fields, and passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerItemBaseBinding extends ViewDataBinding {

        // views
        @NonNull
        public final ImageView imageView;
        @NonNull
        public final AppCompatSpinner spinner;
        @NonNull
        public final TextView textView;

        /**
         * Parameter order is fixed; same-typed arguments such as the image views or text views
         * would compile if swapped, so a subclass must keep this order.
         */
        public SpinnerItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                ImageView imageView, ImageView secondImageView,
                AppCompatSpinner spinner, TextView textView,
                TextView secondTextView, TextView thirdTextView
        ) {
                super(bindingComponent, root, localFieldCount);
                this.imageView = imageView;
                this.spinner = spinner;
                this.textView = textView;
        }
}
