/*
 * Abstract base for theme item bindings. A subclass such as LockThemeItemBinding finds the views
 * and passes them to the constructor, which forwards the component, root and field count to
 * ViewDataBinding and keeps the views as typed final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {
        public static final int NONE;

        // views
        @NonNull
        public final ConstraintLayout grayLayer;
        @NonNull
        public final ImageView tickIcon;
        @NonNull
        public final ImageView themeImage;
        @NonNull
        public final MaterialTextView watchVideoText;
        @NonNull
        public final ConstraintLayout lockBookmarkLayout;

        static {
                NONE = 0;
        }

        /**
         * Three parameters share the ImageView type, so passing them out of order would compile;
         * LockThemeItemBinding passes its slots 2, 5 and 6 here.
         */
        public ThemeItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                ConstraintLayout grayLayer, ImageView bookmarkIcon,
                ImageView tickIcon, ImageView themeImage,
                MaterialTextView watchVideoText, ConstraintLayout lockBookmarkLayout
        ) {
                super(bindingComponent, root, localFieldCount);
                this.grayLayer = grayLayer;
                this.tickIcon = tickIcon;
                this.themeImage = themeImage;
                this.watchVideoText = watchVideoText;
                this.lockBookmarkLayout = lockBookmarkLayout;
        }
}
