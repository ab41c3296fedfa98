package tasks;

import com.belsatec.hide.module.ui.select.SelectPhotosFragment;

/**
 * Runs once the native ad step is over. Kind 2 hides the photos selected in SelectPhotosFragment.
 */
public final class OwnerCallback implements Runnable {
    public final SelectPhotosFragment owner;
    public final int kind;

    public OwnerCallback(SelectPhotosFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            owner.hideSelected();
        }
    }
}
