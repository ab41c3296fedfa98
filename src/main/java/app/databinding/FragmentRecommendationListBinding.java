package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_recommendation_list: the list and the root it sits in.
 */
public final class FragmentRecommendationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleViewRecommendedApp;

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentRecommendationListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleViewRecommendedApp, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.recycleViewRecommendedApp = recycleViewRecommendedApp;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
