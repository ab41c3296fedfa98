/*
 * Abstract data binding for an app-selection list screen tied to a SelectAppsViewModel. The screen
 * has a search field, back and clear buttons, a progress bar, two RecyclerViews, labels, an action
 * button and a divider. The constructor stores every view argument except the Toolbar.
 * setViewModel is left abstract for a subclass, and getViewModel reads back mViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import selection.SelectAppsViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView appBarTitle;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerAll;

    @NonNull
    public final RecyclerView recyclerLock;

    @NonNull
    public final TextView textLock;

    @NonNull
    public final TextView textMessage;

    /**
     * The current view model; read by getViewModel and null until a subclass assigns it.
     */
    public SelectAppsViewModel mViewModel;

    /**
     * The two ImageViews become backButton then clearButton, the two RecyclerViews recyclerAll
     * then recyclerLock, and the two TextViews textLock then textMessage, so subclasses must keep
     * this order.
     */
    public SearchListBinding(Object obj, View view, int i, Toolbar toolbar,
            AppCompatEditText appCompatEditText, ImageView imageView, ImageView imageView2,
            ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2,
            TextView textView, MaterialButton materialButton, AppCompatTextView appCompatTextView,
            TextView textView2, View view2) {
        super(obj, view, i);
        this.input = appCompatEditText;
        this.backButton = imageView;
        this.clearButton = imageView2;
        this.progressBar = progressBar;
        this.recyclerAll = recyclerView;
        this.recyclerLock = recyclerView2;
        this.textLock = textView;
        this.actionButton = materialButton;
        this.appBarTitle = appCompatTextView;
        this.textMessage = textView2;
        this.divider = view2;
    }

    public abstract void setViewModel(@Nullable SelectAppsViewModel viewModel);

    @Nullable
    public SelectAppsViewModel getViewModel() {
        return mViewModel;
    }
}
