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
import appselection.SelectAppsViewModel;
import appselection.SelectedAppsBlock;
import appselection.SelectedAppsConsumer;

import concurrent.BlockCallable;

import app.misc.jq0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import applock.model.AppData;

import tasks.OwnerCallback;

import theme.ThemeDetailDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Four handlers chosen by mode, and owner must match each branch's cast. Mode 0 only dismisses the
 * UnlockDialog and runs no callback.
 */
public final class ApplyAppsClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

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
                // Takes a snapshot of the selection at click time: a new list of each item's
                // appData. Later edits to selectedApps do not affect this save, and an empty
                // selection still goes through as an empty list.
                ArrayList<AppData> apps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedApps, 10));
                for (CheckableItem item : (Iterable<CheckableItem>) selectedApps) {
                    apps.add(item.appData);
                }
                tg.b_2 disposables = viewModel.disposables;
                SelectedAppsBlock block = new SelectedAppsBlock(viewModel, apps);
                BlockCallable callable = new BlockCallable(block);
                ah.a_2 source = new ah.a_2(callable);
                rg.l subscribeScheduler = ai.a_2.c;
                // If the scheduler is null, this throws NullPointerException with "scheduler is
                // null" before anything is built.
                Objects.requireNonNull(subscribeScheduler, "scheduler is null");
                rg.l observeScheduler = sg.a_2.a();
                SelectedAppsConsumer consumer = new SelectedAppsConsumer(viewModel);
                zg.d_2 observer = new zg.d_2(consumer);

                // Any failure other than NullPointerException is passed to c1.b_2.b and kh.a_2.b,
                // then rethrown as a NullPointerException with the failure as its cause. The outer
                // catch rethrows NullPointerExceptions unchanged, so nothing is wrapped twice.
                try {
                    ah.b_2 observeOn = new ah.b_2(observer, observeScheduler);

                    try {
                        ah.c_2 subscribeOn = new ah.c_2(observeOn, source);
                        observeOn.a(subscribeOn);
                        tg.c_2 task = subscribeScheduler.b(subscribeOn);
                        wg.b_2.c(subscribeOn.d, task);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        c1.b_2.b(e);
                        kh.a_2.b(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    c1.b_2.b(e);
                    kh.a_2.b(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    wrapped.initCause(e);
                    throw wrapped;
                }

                // This line is reached only when the wiring above did not throw.
                jq0.i(disposables, observer);
                return;
            }
            case 2: {
                ThemeDetailDialogFragment dialog = (ThemeDetailDialogFragment) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((ThemeDetailDialogFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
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
                // The event is logged first. requireActivity throws if the fragment is not
                // attached, so the ad load only starts from an attached fragment.
                NativeAdProvider adProvider = (NativeAdProvider) ((SelectPhotosFragment) owner).service.getValue();
                FragmentActivity fragmentActivity = ((SelectPhotosFragment) owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                adProvider.loadAd(fragmentActivity, new OwnerCallback((SelectPhotosFragment) owner, 2));
            }
        }
    }
}
