/*
 * Click listener bound to one folder item. On click it checks that the owner and folder are
 * non-null, then passes the folder to the owner's onUnHideClick callback.
 */
package app.folder;

import android.view.View;

import com.belsatec.hide.module.data.model.FolderModel;

import kotlin.jvm.internal.Intrinsics;

public final class FolderThirdActionClickListener implements View.OnClickListener {
    public final FolderItemView owner;
    public final FolderModel folder;

    public FolderThirdActionClickListener(FolderItemView owner, FolderModel folder) {
      
        this.owner = owner;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        FolderItemView folderItemView = this.owner;
        FolderModel folderModel = this.folder;

        // A null here throws before onUnHideClick runs, so the callback never receives null.
        Intrinsics.checkNotNullParameter(folderItemView, "this$0");
        Intrinsics.checkNotNullParameter(folderModel, "$folderModel");

        folderItemView.onUnHideClick.invoke(folderModel);
    }
}
