/*
 * Routes a click to one of three handlers, chosen by the integer kind given at construction;
 * target and item hold the two objects that handler needs. Kind 0 sends the pin at the clicked
 * holder's layout position to the pin view's item listener. Kind 1 passes a theme item to the
 * theme holder's callback. Every other kind hands a folder model to the folder view's delete
 * callback. The casts in each branch require target and item to be the classes that branch
 * expects.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView2;
import com.belsatec.hide.module.data.model.FolderModel;

import app.folder.FolderItemView;
import kotlin.jvm.functions.Function1;
import theme.ThemeAdapter;
import theme.ThemeItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and any other value falls to
     * the folder branch.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickDispatcher(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PinLockView2 pinLockView = (PinLockView2) this.target;
                RecyclerView.ViewHolder viewHolder = (PinLockView2.PinViewHolder) this.item;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                PinLockView2.OnPinItemClickListener onPinItemClickListener = pinLockView.onPinItemClickListener;
                if (onPinItemClickListener != null) {
                    // The index is the holder's current layout position, so a holder at position 3
                    // reports pins[3]. When no listener is set the click does nothing.
                    onPinItemClickListener.onItemClick(pinLockView.pins[viewHolder.getLayoutPosition()]);
                    return;
                }
                return;
            }
            case 1: {
                ThemeAdapter.ThemeViewHolder themeViewHolder = (ThemeAdapter.ThemeViewHolder) this.target;
                ThemeItem themeItem = (ThemeItem) this.item;
                int defaultValue = ThemeAdapter.ThemeViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(themeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(themeItem, "$themeItem");
                // The callback is optional; a null callback makes the click a no-op.
                Function1<ThemeItem, kotlin.Unit> callback = themeViewHolder.onItemClick;
                if (callback != null) {
                    callback.invoke(themeItem);
                    return;
                }
                return;
            }
            default: {
                FolderItemView folderItemView = (FolderItemView) this.target;
                FolderModel folderModel = (FolderModel) this.item;
                int defaultValue = FolderItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderItemView, "this$0");
                Intrinsics.checkNotNullParameter(folderModel, "$folderModel");
                // This branch has no null check, unlike the other two, so onDeleteClick must
                // already hold a function when the click arrives.
                folderItemView.onDeleteClick.invoke(folderModel);
                return;
            }
        }
    }
}
