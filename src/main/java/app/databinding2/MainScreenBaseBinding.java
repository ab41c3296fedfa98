/*
 * Abstract base that gives a main screen binding typed, final fields for ten of its views. A
 * subclass locates the views and passes them in the constructor's fixed order. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class MainScreenBaseBinding extends ViewDataBinding {

        // views
        @NonNull
        public final FrameLayout adContainer;
        @NonNull
        public final MaterialButton actionButton;
        @NonNull
        public final View divider;
        @NonNull
        public final FrameLayout fragmentContainer;
        @NonNull
        public final LinearLayout bottomBar;
        @NonNull
        public final AppBarLayout appBar;
        @NonNull
        public final ConstraintLayout mainLayout;
        @NonNull
        public final ProgressBar progressBar;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final TextView emptyText;

        /**
         * Each argument goes into the field of the same name with no null check, so order matters:
         * swapping two of the same type, such as adContainer and fragmentContainer, still compiles
         * but binds the wrong views.
         */
        public MainScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout adContainer,
                MaterialButton actionButton,
                View divider,
                FrameLayout fragmentContainer,
                LinearLayout bottomBar,
                AppBarLayout appBar,
                ConstraintLayout mainLayout,
                ProgressBar progressBar,
                RecyclerView recyclerView,
                TextView emptyText
        ) {
                // localFieldCount is the number of observable fields the subclass listens to;
                // ViewDataBinding sizes its listener slots from it.
                super(bindingComponent, root, localFieldCount);
                this.adContainer = adContainer;
                this.actionButton = actionButton;
                this.divider = divider;
                this.fragmentContainer = fragmentContainer;
                this.bottomBar = bottomBar;
                this.appBar = appBar;
                this.mainLayout = mainLayout;
                this.progressBar = progressBar;
                this.recyclerView = recyclerView;
                this.emptyText = emptyText;
        }
}
