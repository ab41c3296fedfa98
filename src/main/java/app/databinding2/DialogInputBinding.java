/*
 * Abstract data binding for a dialog layout that exposes four views as public final fields: a
 * Material button, a text input, a ConstraintLayout root and a spinner. The constructor receives
 * every view of the layout by position but stores only those four; the image views,
 * RelativeLayout, nested PermissionCardsBinding and text views it is given are not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * Arguments are matched by position, so a subclass has to pass the views in exactly this order
     * or the fields will point at the wrong views.
     */
    public DialogInputBinding(Object obj, View view, int i,
            MaterialButton materialButton, AppCompatEditText appCompatEditText, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, AppCompatSpinner appCompatSpinner, PermissionCardsBinding permissionCardsBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.button = materialButton;
        this.input = appCompatEditText;
        this.root = constraintLayout;
        this.spinner = appCompatSpinner;
    }
}
