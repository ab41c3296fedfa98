/*
 * Handles a click on the rename-category action: it logs an analytics event, finds the selected
 * FolderModel in the list given at construction, and passes it to the fragment's showRenameDialog.
 */
package app.galnezo;

import android.content.Context;
import android.view.View;

import com.belsatec.hide.module.data.model.FolderModel;
import com.belsatec.hide.module.ui.photo.GalneZoFragment;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RenameCategoryClickListener implements View.OnClickListener {
   public final GalneZoFragment fragment;
   public final List currentList;

   public RenameCategoryClickListener(GalneZoFragment fragment, List currentList) {
      this.fragment = fragment;
      this.currentList = currentList;
   }

   @Override
   public final void onClick(View view) {
      GalneZoFragment fragment = this.fragment;
      List currentList = this.currentList;
      int defaultValue = GalneZoFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(currentList, "$currentList");
      AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      logger.logEvent(context, "event_click_rename_category_photo", null);
      // Rename is enabled only with exactly one item selected: that item is renamed.
      FolderModel selected = null;
      // Stops at the first selected item in list order, so any later selected items are ignored;
      // with no selection, showRenameDialog receives null. Every element is cast to FolderModel,
      // so any other type throws ClassCastException.
      for (Object item : currentList) {
         if (((FolderModel)item).isSelected()) {
            selected = (FolderModel)item;
            break;
         }
      }
      fragment.showRenameDialog(selected);
   }
}
