package app.galnezo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.belsatec.applock.free.protector.R;
import com.belsatec.hide.module.data.model.FolderModel;
import com.belsatec.hide.module.ui.photo.GalneZoFragment;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareCategoryClickListener implements View.OnClickListener {
   public final GalneZoFragment fragment;
   public final List currentList;

   public ShareCategoryClickListener(GalneZoFragment fragment, List currentList) {
      this.fragment = fragment;
      this.currentList = currentList;
   }

   @Override
   public final void onClick(View view) {
      GalneZoFragment fragment = this.fragment;
      Iterable currentList = (Iterable)this.currentList;
      int defaultValue = GalneZoFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(currentList, "$currentList");
      AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      logger.logEvent(context, "event_click_share_category_photo", null);
      ArrayList<FolderModel> selected = new ArrayList<>();

      // Each element is cast to FolderModel, so the list must hold only that type or a
      // ClassCastException stops the share.
      for(Object item : currentList) {
         if (((FolderModel)item).isSelected()) {
            selected.add((FolderModel)item);
         }
      }

      // collectionSizeOrDefault returns the size of a Collection, so the URI list is presized to
      // the selected count, for example 3 selected files give capacity 3.
      ArrayList<Uri> uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));

      for(FolderModel model : selected) {
         Context providerContext = fragment.requireContext();
         // The authority comes from the app_file_provider string resource and must match a
         // FileProvider declared for the app; getUriForFile throws IllegalArgumentException for a
         // file outside the provider's configured paths.
         String authority = fragment.requireContext().getResources().getString(R.string.app_file_provider);
         Uri uri = FileProvider.getUriForFile(providerContext, authority, new File(model.getPath()));
         uris.add(uri);
      }

      ArrayList<Uri> streams = new ArrayList<>();
      streams.addAll(uris);
      Context shareContext = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(shareContext, "requireContext()");
      Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
      intent.setType("*/*");
      // The URIs go under EXTRA_STREAM; with no selected items the list is empty and the chooser
      // still opens.
      intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
      // createChooser wraps the intent so the user picks the receiving app, titled with the
      // title_share string.
      shareContext.startActivity(Intent.createChooser(intent, shareContext.getString(R.string.title_share)));
   }
}
