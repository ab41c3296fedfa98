/*
 * Holds the root layout and two child views handed to its constructor, exposing the children as
 * public fields. getRoot gives ViewBinding callers that same root.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_recommendation_list: the root LinearLayout and its app list.
 */
public final class FragmentRecommendationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recycleViewRecommendedApp;
    /**
     * container is a LinearLayout passed as its own argument, separate from rootView.
     */
    @NonNull
    public final LinearLayout container;

    public FragmentRecommendationListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleViewRecommendedApp, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.recycleViewRecommendedApp = recycleViewRecommendedApp;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
