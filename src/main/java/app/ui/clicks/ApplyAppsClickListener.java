/*
 * Carries out one of four click actions, chosen by the mode given at construction and applied to
 * the owner object stored with it. Mode 0 closes an UnlockDialog's dialog. Mode 1 turns the
 * checked items of a SelectAppsActivity into AppData and saves them off the main thread. Mode 2
 * logs, dismisses a ThemeDetailDialogFragment and passes the clicked view to its unlock callback.
 * Any other mode logs and asks the SelectPhotosFragment's ad provider to load an ad. The owner is
 * only cast inside onClick, so its type must match the mode.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity;
import com.belsatec.hide.module.ui.select.SelectPhotosFragment;

import ads.provider.NativeAdProvider;

import analytics.AnalyticsLogger;

import items.CheckableItem;
import selection.SelectAppsViewModel;
import selection.SelectedAppsBlock;
import selection.SelectedAppsConsumer;

import concurrent.BlockCallable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import applock.model.AppData;

import tasks.OwnerCallback;

import theme.ThemeDetailDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class ApplyAppsClickListener implements View.OnClickListener {
    /**
     * Its runtime type depends on mode. A mismatch surfaces as a ClassCastException at click time,
     * not at construction.
     */
    public final Object owner;
    /**
     * Values other than 0, 1 and 2 all take the default branch, so any unexpected mode acts on a
     * SelectPhotosFragment.
     */
    public final int mode;

    /**
     * Stores both values without validation; the cast and null check happen per click.
     */
    public ApplyAppsClickListener(Object instance, int mode) {
        super();
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                DialogFragment dialog = (UnlockDialog) owner;
                // Rejects a null owner before anything else runs. getDialog() can be null for a
                // DialogFragment with no dialog, hence the guard before dismiss().
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (dialog.getDialog() != null) {
                    dialog.getDialog().dismiss();
                }
                return;
            }
            case 1: {
                SelectAppsActivity activity = (SelectAppsActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelectAppsViewModel viewModel = ((SelectAppsActivity) owner).getViewModel();
                Iterable selectedApps = ((SelectAppsActivity) owner).selectedApps;
                // collectionSizeOrDefault returns the size when selectedApps is a Collection and
                // 10 otherwise, so three checked items reserve capacity 3.
                ArrayList<AppData> apps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedApps, 10));
                // Keeps only appData, in iteration order. An empty selection still produces an
                // empty list that is passed to SelectedAppsBlock.
                for (CheckableItem item : (Iterable<CheckableItem>) selectedApps) {
                    apps.add(item.appData);
                }
                CompositeDisposable disposables = viewModel.disposables;
                SelectedAppsBlock block = new SelectedAppsBlock(viewModel, apps);
                BlockCallable callable = new BlockCallable(block);
                // The save runs on the io scheduler; the consumer gets the result on the main thread.
                Disposable observer = Single.fromCallable(callable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SelectedAppsConsumer(viewModel));

                // Registering the subscription in the view model's CompositeDisposable lets
                // disposing that container cancel a save still in flight and drop its result.
                disposables.add(observer);
                return;
            }
            case 2: {
                ThemeDetailDialogFragment dialog = (ThemeDetailDialogFragment) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((ThemeDetailDialogFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The click is logged before the dialog closes, so it is recorded even if the
                // callback below throws.
                logger.logEvent(context, "event_click_apply_dialog_detail_theme", null);
                ((ThemeDetailDialogFragment) owner).dismiss();
                // Here the dialog is closed with dismiss() before onUnlockCallback runs. The
                // callback has no null check and must already be set.
                Function1<Object, kotlin.Unit> onUnlockCallback = ((ThemeDetailDialogFragment) owner).onUnlockCallback;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                onUnlockCallback.invoke((Object) it);
                return;
            }
            default: {
                SelectPhotosFragment fragment = (SelectPhotosFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((SelectPhotosFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_button_hide_pick_photo", null);
                // The ad provider is read from the fragment's service holder and cast. loadAd
                // needs the host activity and an OwnerCallback built from this fragment with code
                // 2. requireActivity() throws if the fragment is not attached.
                NativeAdProvider adProvider = (NativeAdProvider) ((SelectPhotosFragment) owner).service.getValue();
                FragmentActivity fragmentActivity = ((SelectPhotosFragment) owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                adProvider.loadAd(fragmentActivity, new OwnerCallback((SelectPhotosFragment) owner, 2));
            }
        }
    }
}
