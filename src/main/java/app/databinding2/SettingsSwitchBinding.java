/*
 * Declares a settings card holder with a title and two switches. The constructor also receives the
 * card view and a subtitle but stores only the title, the first switch and the second switch as
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;

    public SettingsSwitchBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title, CardView cardView, Switch firstSwitch, Switch secondSwitch, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
