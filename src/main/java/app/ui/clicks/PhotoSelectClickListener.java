/*
 * Dispatches clicks by mode onto the stored owner. Mode 0 runs a CustomContentDialog's optional
 * positive callback, logs the explanation click and closes the dialog. Mode 1 sends a back press
 * to a SecurityQuestionActivity. Any other mode logs a select-all, rebuilds the
 * SelectPhotosFragment's item list with every entry marked selected and flips the two selection
 * images. The select-all path replaces the list held by the view model rather than editing items.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.databinding.ImagePickerBaseBinding;

import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity;
import com.belsatec.hide.module.data.model.MediaModel;
import com.belsatec.hide.module.ui.select.SelectPhotosFragment;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import model.ItemMediaModel;

import viewmodel.PhotoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PhotoSelectClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Values other than 0 and 1 fall into the select-all branch.
     */
    public final int mode;

    public PhotoSelectClickListener(Object instance, int mode) {
        super();
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                CustomContentDialog dialog = (CustomContentDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (((CustomContentDialog) owner).onPositiveButtonClick != null) {
                    Function1<Object, kotlin.Unit> onPositiveButtonClick = ((CustomContentDialog) owner).onPositiveButtonClick;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The callback runs before logging and dismissal. If it throws, the event is
                    // not logged and the dialog stays open.
                    onPositiveButtonClick.invoke((Object) it);
                }
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((CustomContentDialog) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_block_delete_explanation", null);
                if (((CustomContentDialog) owner).getDialog() != null) {
                    ((CustomContentDialog) owner).getDialog().dismiss();
                }
                return;
            }
            case 1: {
                ComponentActivity activity = (SecurityQuestionActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the activity's normal back handling instead of finish(), so any
                // registered back callbacks still apply.
                activity.onBackPressed();
                return;
            }
            default: {
                SelectPhotosFragment fragment = (SelectPhotosFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((SelectPhotosFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_select_all_pick_photo", null);
                PhotoViewModel viewModel = ((SelectPhotosFragment) owner).getViewModel();
                // The items LiveData value is read once, and the rebuilt list below is derived
                // from this snapshot.
                List current = (List) viewModel.getItems().getValue();
                // A null current value is replaced by kotlin.collections.CollectionsKt.emptyList() instead of being iterated.
                List items = current != null ? current : kotlin.collections.CollectionsKt.emptyList();
                Iterable source = items;
                // The first pass keeps only each item's media. The second pass wraps every media
                // in a new ItemMediaModel marked true. Existing items are never modified; a new
                // list of the same length replaces them.
                Collection medias = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10));
                Iterator iterator = source.iterator();

                while (iterator.hasNext()) {
                    ItemMediaModel item = (ItemMediaModel) iterator.next();
                    // Only the media is kept, so any earlier selected flag is dropped here and
                    // reset in the second pass.
                    medias.add(item.getMedia());
                }

                Collection selected = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(medias, 10));
                iterator = medias.iterator();

                while (iterator.hasNext()) {
                    MediaModel model = (MediaModel) iterator.next();
                    // For example, three items with flags false, true, false become three new
                    // items with the same media, all marked true.
                    selected.add(new ItemMediaModel(model, true));
                }

                // Setting a new list notifies observers of items once. An empty or null source
                // publishes an empty list.
                viewModel.getItems().setValue((List) selected);
                View image = ((ImagePickerBaseBinding) ((SelectPhotosFragment) owner).getBinding()).unselectImage;
                Intrinsics.checkNotNullExpressionValue(image, "binding.ivUnselect");
                // These visibility values are the opposite of those set by the clear-selection
                // branches in CloseClickListener and ThemeTestClickListener.
                image.setVisibility(8);
                image = ((ImagePickerBaseBinding) ((SelectPhotosFragment) owner).getBinding()).selectImage;
                Intrinsics.checkNotNullExpressionValue(image, "binding.ivSelect");
                image.setVisibility(0);
            }
        }
    }
}
