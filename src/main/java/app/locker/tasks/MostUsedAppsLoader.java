/*
 * Runnable that refreshes the service's mostUsedApps from the usage records of its
 * appUsageTracker.
 */
package app.locker.tasks;

import com.belsatec.applock.free.protector.service.AppLockerService;

import kotlin.jvm.internal.Intrinsics;
import app.usage.AppUsageTracker;

public final class MostUsedAppsLoader implements Runnable {

    public final AppLockerService service;

    public MostUsedAppsLoader(AppLockerService appLockerService) {
        this.service = appLockerService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppLockerService appLockerService = this.service;
        int state = AppLockerService.STATE;
        Intrinsics.checkNotNullParameter(appLockerService, "this$0");
        AppUsageTracker appUsageTracker = appLockerService.appUsageTracker;
        // If the tracker is unset, Kotlin's uninitialized-property exception naming mostUsedAppDao
        // is thrown and mostUsedApps keeps its previous value.
        if (appUsageTracker != null) {
            appLockerService.mostUsedApps = appUsageTracker.getUsageRecords();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mostUsedAppDao");
            throw null;
        }
    }
}
