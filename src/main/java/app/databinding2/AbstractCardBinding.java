package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a card binding with an icon, a title, a root layout and a view model.
 */
public abstract class AbstractCardBinding extends ViewDataBinding {
    // views

    @NonNull public final AppCompatImageView imageIcon;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final MaterialTextView textTitle;


    // variables
    public ui.listeners.CardViewModel mViewModel;


    /**
     * Five views arrive in this order: card, icon, description, root, title. Only icon, root and
     * title are kept. The mViewModel field is public, and setting it is left to subclasses.
     */
    public AbstractCardBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView card1
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , com.google.android.material.textview.MaterialTextView textDescription
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.rootLayout = rootLayout;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable ui.listeners.CardViewModel viewModel);

}
