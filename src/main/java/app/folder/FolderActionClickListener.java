package app.folder;

import android.view.View;

import com.belsatec.hide.module.data.model.FolderModel;

import app.misc.mq2;

/**
 * Share handler. The folder is fixed at construction, so a view rebound to another folder needs a
 * new listener.
 */
public final class FolderActionClickListener implements View.OnClickListener {
    public final FolderItemView owner;
    public final FolderModel folder;

    public FolderActionClickListener(FolderItemView owner, FolderModel folder) {
        this.owner = owner;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        FolderItemView folderItemView = this.owner;
        FolderModel folderModel = this.folder;
        
        mq2.g(folderItemView, "this$0");
        mq2.g(folderModel, "$folderModel");

        folderItemView.onShareClick.invoke(folderModel);
    }
}
