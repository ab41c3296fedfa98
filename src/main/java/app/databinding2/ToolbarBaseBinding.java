/*
 * Abstract base that holds the toolbar and the photo detail views of an intruder detail screen as
 * typed final fields. IntruderDetailBinding supplies them in constructor order after mapping its
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

        // views
        @NonNull
        public final MaterialTextView deleteButton;
        @NonNull
        public final ImageView photoView;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final MaterialTextView appNameText;
        @NonNull
        public final MaterialTextView timeText;

        /**
         * Four parameters are MaterialTextView, so the compiler cannot catch a swap;
         * IntruderDetailBinding passes buttonDelete, materialTextView, tvAppName and tvTime in
         * that order.
         */
        public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount,
                MaterialTextView deleteButton,
                ImageView photoView,
                MaterialTextView labelText,
                Toolbar toolbar,
                MaterialTextView appNameText,
                MaterialTextView timeText
        ) {
                super(bindingComponent, root, localFieldCount);
                this.deleteButton = deleteButton;
                this.photoView = photoView;
                this.toolbar = toolbar;
                this.appNameText = appNameText;
                this.timeText = timeText;
        }
}
