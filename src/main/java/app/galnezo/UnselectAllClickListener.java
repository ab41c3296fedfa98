/*
 * Clears the selection of non-folder items in the fragment's media adapter and refreshes the
 * selection header. It logs an analytics event, copies the adapter's current list, clears the
 * selected flag on each item whose type is not FOLDER, submits the copy, then counts the items
 * still selected in the adapter's list and writes that count into the app bar title before
 * switching the select icons and hiding the options bar.
 */
package app.galnezo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.applovin.impl.mediation.VisibilityHelper;
import com.belsatec.applock.free.protector.R;
import com.belsatec.hide.module.data.model.FolderModel;
import com.belsatec.hide.module.ui.photo.GalneZoFragment;

import analytics.AnalyticsLogger;
import app.databinding.MainLayoutBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import enums.FileType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class UnselectAllClickListener implements View.OnClickListener {
   public final GalneZoFragment fragment;

   public UnselectAllClickListener(GalneZoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      GalneZoFragment fragment = this.fragment;
      int defaultValue = GalneZoFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      logger.logEvent(context, "event_click_un_select_all_category_photo", null);
      Iterable items = fragment.getPrivateMediaAdapter().getCurrentList();
      Intrinsics.checkNotNullExpressionValue(items, "privateMediaAdapter.currentList");
      // The copy holds the same FolderModel objects, so setSelected below changes the items the
      // adapter already holds, not clones.
      ArrayList<FolderModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         FolderModel model = (FolderModel)iterator.next();
         models.add(model);
      }

      Iterator<FolderModel> modelIterator = models.iterator();

      while(modelIterator.hasNext()) {
         FolderModel model = modelIterator.next();
         // Folder items keep their selected flag, so the count below can stay above zero: with one
         // selected folder and two selected photos, the loop clears the photos and the count is 1.
         if (model.getType() != FileType.FOLDER) {
            model.setSelected(false);
         }
      }

      // A new list instance is submitted rather than the adapter's own list.
      fragment.getPrivateMediaAdapter().submitList(models);
      Iterable updatedItems = fragment.getPrivateMediaAdapter().getCurrentList();
      Intrinsics.checkNotNullExpressionValue(updatedItems, "privateMediaAdapter.currentList");
      ArrayList<FolderModel> updatedModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updatedItems, 10));
      iterator = updatedItems.iterator();

      while(iterator.hasNext()) {
         FolderModel model = (FolderModel)iterator.next();
         updatedModels.add(model);
      }

      int selectedCount;
      // An empty list skips the loop and gives a count of 0.
      if (updatedModels.isEmpty()) {
         selectedCount = 0;
      } else {
         selectedCount = 0;
         Iterator<FolderModel> countIterator = updatedModels.iterator();

         while(countIterator.hasNext()) {
            // The count goes up once for each selected item; if it wraps past Integer.MAX_VALUE to
            // a negative value, throwCountOverflow throws instead of returning a wrong count.
            if (countIterator.next().isSelected() && ++selectedCount < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }

      TextView title = ((MainLayoutBase)fragment.getBinding()).appbarTitle;
      String format = fragment.getString(R.string.title_format_string);
      Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.title_format_string)");
      // The count is the only format argument, so title_format_string must take exactly one
      // integer placeholder.
      String text = String.format(format, Arrays.copyOf(new Object[]{selectedCount}, 1));
      Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
      title.setText(text);
      // hides the select icon, shows the unselect icon, then hides the options bar
      MainLayoutBase binding = (MainLayoutBase)VisibilityHelper.applyVisibility(((MainLayoutBase)fragment.getBinding()).selectIcon, "binding.ivSelect", 8, fragment);
      binding = (MainLayoutBase)VisibilityHelper.applyVisibility(binding.unselectIcon, "binding.ivUnselect", 0, fragment);
      View options = binding.optionsLayout;
      Intrinsics.checkNotNullExpressionValue(options, "binding.clOptions");
      // 8 is View.GONE, so the options bar is removed from the layout and takes no space.
      options.setVisibility(8);
   }
}
