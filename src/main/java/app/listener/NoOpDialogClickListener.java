package app.listener;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared stateless instance; reuse it rather than creating new listeners.
     */
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes on its own
    }
}
