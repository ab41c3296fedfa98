package app.databinding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder for a list screen's views. Unlike the other classes here, it keeps no dirty flags
 * and never rebinds, and all five references are fixed at construction.
 */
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
}
