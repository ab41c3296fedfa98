/*
 * Base data binding for the photos-view layout. The constructor passes the component, root and
 * local field count up to ViewDataBinding, then stores each toolbar and options-row view in a
 * public field. inflate creates an instance through DataBindingUtil. Several fields are named
 * differently from their constructor parameters, so the constructor's assignments are what tie
 * each field to its view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of fragment_photos_view: the folder toolbar (back, name) and the options row
 * (share, rename, unhide, delete).
 */
public abstract class OptionsToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout optionsLayout;
    @NonNull
    public final ConstraintLayout clOptions;
    @NonNull
    public final AppCompatImageView overlay;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final LinearLayout deleteButton;
    @NonNull
    public final LinearLayout renameButton;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout unHideButton;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final MaterialTextView folderName;
    @NonNull
    public final MaterialTextView shareText;

    /**
     * The parameters are assigned to fields in this order; because the class is abstract, a
     * subclass supplies the views it found in the layout.
     */
    public OptionsToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clOptions
        , ConstraintLayout root
        , AppCompatImageView ivBack
        , AppCompatImageView ivShare
        , LinearLayout llDeleted
        , LinearLayout llRename
        , LinearLayout llShare
        , LinearLayout llUnHide
        , RelativeLayout toolbar
        , MaterialTextView tvAppbar
        , MaterialTextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOptions = clOptions;
        // optionsLayout takes the argument named root, which is a separate argument from the _root
        // handed to super.
        this.optionsLayout = root;
        // overlay holds the view passed as ivBack, and shareIcon the one passed as ivShare.
        this.overlay = ivBack;
        this.shareIcon = ivShare;
        this.deleteButton = llDeleted;
        this.renameButton = llRename;
        this.shareButton = llShare;
        this.unHideButton = llUnHide;
        this.toolbar = toolbar;
        this.folderName = tvAppbar;
        this.shareText = tvShare;
    }

    @NonNull
    public static OptionsToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete binding through the mapper that
        // DataBinderMapperImpl assembles, and the result is returned as this base type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_photos_view, root, attachToRoot);
    }
}
