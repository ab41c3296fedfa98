/*
 * Abstract data binding for a progress layout that keeps only the MaterialTextView message as a
 * field. The image view, progress indicator and text view passed to the constructor are not
 * stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView message;

    public ProgressBinding(Object obj, View view, int i, ImageView imageView, LinearProgressIndicator linearProgressIndicator, TextView textView, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.message = materialTextView;
    }
}
