package listeners;

import androidx.lifecycle.Observer;

import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity;
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every LiveData change to the wrapped Kotlin function; the kind code only chooses which
 * activity class is touched first, and the function receives the same value in each branch.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public LiveDataObserver(kotlin.jvm.functions.Function1 callback, int i) {
        this.kind = i;
        this.function = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                // Reading this static field initializes SelectAppsActivity's class if that has not
                // happened yet; the value itself is not used.
                int defaultValue = SelectAppsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            // Any kind other than 0 or 1, such as 2, lands here and reads ThemeActivity's static
            // index before invoking.
            default:
                int defaultIndex = ThemeActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
