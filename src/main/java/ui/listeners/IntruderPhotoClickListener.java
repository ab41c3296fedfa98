/*
 * Forwards a click on an intruder photo to the adapter's onItemClick callback, passing the item
 * state captured at construction.
 */
package ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IntruderPhotoClickListener implements View.OnClickListener {
    public final intruders.IntruderListAdapter viewHolder;
    public final CardViewModel itemState;

    @Override
    public final void onClick(View view) {
        intruders.IntruderListAdapter holder = this.viewHolder;
        CardViewModel state = this.itemState;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(state, "$intruderPhotoItemViewState");
        // onItemClick is read at click time, so a callback set after this listener was created
        // still applies, and a null callback drops the click.
        kotlin.jvm.functions.Function1<CardViewModel, kotlin.Unit> callback = holder.onItemClick;
        if (callback != null) {
            callback.invoke(state);
        }
    }

    public IntruderPhotoClickListener(intruders.IntruderListAdapter viewHolder, CardViewModel itemState) {
        this.viewHolder = viewHolder;
        this.itemState = itemState;
    }
}
