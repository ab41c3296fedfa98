/*
 * Runs one of two deferred tasks, selected by id, on a target and an argument given at
 * construction. Id 0 offers a capture result to a tracker's watchers. Any other id records the
 * foreground package in the locker service's usage tracker.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import com.belsatec.applock.free.protector.service.AppLockerService;

import kotlin.jvm.internal.Intrinsics;
import app.usage.AppUsageTracker;

import java.util.HashSet;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object obj, Object obj2, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                CaptureResultMonitor.Tracker tracker = (CaptureResultMonitor.Tracker) this.target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                Objects.requireNonNull(tracker);
                // Drops every watcher that has accepted the result
                HashSet hashSet = new HashSet();
                for (CaptureResultMonitor.Watcher watcher : tracker.watchers) {
                    if (watcher.check(totalCaptureResult)) {
                        hashSet.add(watcher);
                    }
                }
                // Example: with three watchers of which one accepts, that one is removed and the
                // other two remain to see later results.
                if (!hashSet.isEmpty()) {
                    tracker.watchers.removeAll(hashSet);
                    return;
                }
                return;
            default:
                AppLockerService this$0 = (AppLockerService) this.target;
                String foregroundAppPackage = (String) this.argument;
                AppLockerService.Companion companion = AppLockerService.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(foregroundAppPackage, "$foregroundAppPackage");
                AppUsageTracker mostUsedAppDao = this$0.appUsageTracker;
                // An unset tracker throws rather than silently dropping the usage.
                if (mostUsedAppDao != null) {
                    mostUsedAppDao.recordUsage(foregroundAppPackage);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mostUsedAppDao");
                    throw null;
                }
        }
    }
}
