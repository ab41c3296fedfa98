/*
 * On the end of playback it calls the fragment's showPreview; the MediaPlayer passed in is not
 * used.
 */
package app.galnezo;

import android.media.MediaPlayer;

import com.belsatec.hide.module.ui.photo.VideoPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
   public final VideoPreviewFragment fragment;

   public VideoCompletionListener(VideoPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      VideoPreviewFragment fragment = this.fragment;
      int defaultPosition = VideoPreviewFragment.DEFAULT_POSITION;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.showPreview();
   }
}
