/*
 * Handles a click on the delete action in the video viewer: it logs an analytics event, then shows
 * a DeleteFileDialog carrying a DeleteCallback bound to the fragment.
 */
package app.galnezo;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belsatec.hide.module.ui.photo.VideoPreviewFragment;
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment.DeleteCallback;

import analytics.AnalyticsLogger;
import app.dialog.DeleteFileDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteVideoClickListener implements View.OnClickListener {
   public final VideoPreviewFragment fragment;

   public DeleteVideoClickListener(VideoPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      VideoPreviewFragment fragment = this.fragment;
      int defaultPosition = VideoPreviewFragment.DEFAULT_POSITION;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
      // requireContext throws IllegalStateException if the fragment has no context, so logging and
      // the dialog are skipped by that exception.
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      logger.logEvent(context, "event_click_delete_video_viewer", null);
      DialogFragment dialog = new DeleteFileDialog(new DeleteCallback(fragment));
      // Showing needs the fragment added and not detached; otherwise the built dialog is never
      // shown.
      if (fragment.isAdded() && !fragment.isDetached()) {
         dialog.show(fragment.getChildFragmentManager(), null);
      }
   }
}
