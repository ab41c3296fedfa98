package app.misc;

import android.view.View;

/**
 * Static binding adapters the layouts' bindings call.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /**
     * Shows the view, or removes it from the layout (GONE) when not visible.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
