package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity;

/**
 * Posted once the search panel of SelectAppsActivity expands. Kind 1 focuses the search input and
 * opens the keyboard on it.
 */
public final class OwnerRunnable implements Runnable {
    public final SelectAppsActivity owner;
    public final int kind;

    public OwnerRunnable(SelectAppsActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1 && owner.binding != null) {
            owner.binding.input.requestFocus();
            InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(owner.binding.input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
