/*
 * Holds the views of the theme list layout as a plain view holder, without data binding dirty
 * flags or rebinds. inflate creates the layout without a parent, looks up four children by id and
 * passes them to the constructor together with the root.
 */
package app.databinding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentFrame, @NonNull LinearLayout listContainer,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_theme (the theme list screen). */
    @NonNull
    public static ListScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(com.belsatec.applock.free.protector.R.layout.activity_theme, null, false);
        // Field names do not follow the ids: contentFrame gets banner, listContainer gets
        // progressBar, recyclerView gets recyclerViewListTheme and toolbar gets toolbar3; each
        // generic findViewById result is cast to the parameter type, so a view of another class
        // throws ClassCastException.
        return new ListScreenBinding(root, root.findViewById(com.belsatec.applock.free.protector.R.id.banner),
                root.findViewById(com.belsatec.applock.free.protector.R.id.progressBar),
                root.findViewById(com.belsatec.applock.free.protector.R.id.recyclerViewListTheme),
                root.findViewById(com.belsatec.applock.free.protector.R.id.toolbar3));
    }
}
