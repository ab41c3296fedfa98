/*
 * Base binding for the main screen layout. It holds the container frame, bottom navigation, search
 * field, three toolbar images, title text, toolbar and view pager, plus the MainViewModel bound to
 * the screen. Subclasses supply setViewModel. getViewModel just returns mViewModel, which stays
 * null until some code assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ui.main.MainViewModel;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
    /**
     * Public and mutable, so it can be assigned directly as well as through setViewModel.
     * getViewModel reads this same field.
     */
    public MainViewModel mViewModel;
    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three ImageViews arrive as searchButton, settingsButton and tabListsButton and are
     * stored, in that order, as imageFirst, imageSecond and imageThird.
     */
    public MainActivityBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, BottomNavigationView bottomNavigation, AppCompatEditText searchInput, ImageView searchButton, ImageView settingsButton, ImageView tabListsButton, AppCompatTextView titleText, Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.bottomNav = bottomNavigation;
        this.searchInput = searchInput;
        this.imageFirst = searchButton;
        this.imageSecond = settingsButton;
        this.imageThird = tabListsButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
