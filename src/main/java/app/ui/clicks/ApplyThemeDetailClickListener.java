/*
 * Handles three click actions, selected by mode, on the owner stored with it. Mode 0 runs an
 * UnlockDialog's optional button callback and then closes its dialog. Mode 1 expands the
 * SelectAppsActivity's panel through its view model and schedules follow-up work on the search
 * input. Any other mode only dismisses a ThemeDetailDialogFragment.
 */
package app.ui.clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity;

import selection.SelectAppsViewModel;

import app.databinding2.SearchListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ui.main.PanelState;

import tasks.OwnerRunnable;

import theme.ThemeDetailDialogFragment;

public final class ApplyThemeDetailClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * 0 and 1 pick their cases; every other value falls to the ThemeDetailDialogFragment
     * dismissal.
     */
    public final int mode;

    public ApplyThemeDetailClickListener(Object instance, int mode) {
        super();
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                UnlockDialog dialog = (UnlockDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The callback is optional. When it is null the dialog still closes, and when it
                // is set it sees the click before the dialog goes away.
                if (((UnlockDialog) owner).onButtonClick != null) {
                    Function1<Object, kotlin.Unit> onButtonClick = ((UnlockDialog) owner).onButtonClick;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    onButtonClick.invoke((Object) it);
                }
                if (((UnlockDialog) owner).getDialog() != null) {
                    ((UnlockDialog) owner).getDialog().dismiss();
                }
                return;
            }
            case 1: {
                SelectAppsActivity activity = (SelectAppsActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelectAppsViewModel viewModel = ((SelectAppsActivity) owner).getViewModel();
                PanelState state = PanelState.EXPAND;
                Intrinsics.checkNotNullParameter(state, "state");
                // Publishing EXPAND on the view model's panel state lets observers of that state
                // open the panel.
                viewModel.getPanelState().setValue(state);
                SearchListBinding binding = ((SelectAppsActivity) owner).binding;
                // An unset binding raises the uninitialized-property error instead of posting to a
                // missing view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The OwnerRunnable with code 1 runs on the input view about 100 ms later, after
                // the panel state change has been posted.
                binding.input.postDelayed(new OwnerRunnable((SelectAppsActivity) owner, 1), 100L);
                return;
            }
            default: {
                DialogFragment dialog = (ThemeDetailDialogFragment) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ((ThemeDetailDialogFragment) owner).dismiss();
            }
        }
    }
}
