/*
 * Declares an abstract data-binding class for a question-and-answer form. It keeps the answer
 * input, close button, question spinner and save button as public final fields that a subclass
 * supplies through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SecurityQuestionBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText answerInput;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatSpinner questionSpinner;

    @NonNull
    public final TextView saveButton;

    /**
     * Three of the seven views share TextView and two share ImageView. A subclass must keep this
     * exact order, because swapped views of the same type still compile.
     */
    public SecurityQuestionBinding3(
            Object component, View rootView, int indexInLayout,
            AppCompatEditText answerInput,
            ImageView closeButton,
            ImageView answerIcon,
            AppCompatSpinner questionSpinner,
            TextView saveButton,
            TextView questionTitle,
            TextView questionSubtitle
    ) {
        super(component, rootView, indexInLayout);
        this.answerInput = answerInput;
        this.closeButton = closeButton;
        this.questionSpinner = questionSpinner;
        this.saveButton = saveButton;
    }
}
