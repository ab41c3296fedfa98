/*
 * Handles a click on the delete-category action: it logs an analytics event, then wraps the
 * current list and the fragment in an UnhideSelectedAction, passes that to a DeleteFileDialog, and
 * shows the dialog from the fragment's child fragment manager.
 */
package app.galnezo;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belsatec.hide.module.ui.photo.GalneZoFragment;
import com.belsatec.hide.module.ui.photo.UnhideSelectedAction;

import analytics.AnalyticsLogger;
import app.dialog.DeleteFileDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeleteCategoryClickListener implements View.OnClickListener {
   public final GalneZoFragment fragment;
   public final List currentList;

   public DeleteCategoryClickListener(GalneZoFragment fragment, List currentList) {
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
      // requireContext throws IllegalStateException when the fragment has no context, so in that
      // case the click fails before anything is logged or shown.
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      logger.logEvent(context, "event_click_delete_category_photo", null);
      DialogFragment dialog = new DeleteFileDialog(new UnhideSelectedAction(currentList, fragment));
      // The dialog is shown only while the fragment is added and not detached; otherwise the
      // dialog object is dropped unshown.
      if (fragment.isAdded() && !fragment.isDetached()) {
         dialog.show(fragment.getChildFragmentManager(), null);
      }
   }
}
