/*
 * Logs a negative-button click on a CustomContentDialog, tagged with the function name given at
 * construction, and then closes the dialog if it has one.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeButtonClickListener implements View.OnClickListener {
    public final CustomContentDialog fragment;
    /**
     * Sent as the value of the "function" parameter, so one listener class can report different
     * dialogs apart.
     */
    public final String function;

    public NegativeButtonClickListener(CustomContentDialog fragment, String function) {
        super();
        this.fragment = fragment;
        this.function = function;
    }

    @Override
    public final void onClick(View it) {
        CustomContentDialog dialog = this.fragment;
        String functionName = this.function;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(functionName, "$function");
        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The event carries a one-entry map, e.g. function "delete" gives {"function": "delete"}.
        logger.logEvent(context, "event_click_dialog_negative_button", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("function", functionName)));
        // getDialog() may be null when no dialog was created; dismissal is skipped then, but the
        // event is already logged.
        if (fragment.getDialog() != null) {
            fragment.getDialog().dismiss();
        }
    }
}
