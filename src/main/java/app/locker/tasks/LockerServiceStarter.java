/*
 * Runnable that calls update() on the AppLockerService it holds, after a Kotlin null check that
 * throws if the constructor was given null.
 */
package app.locker.tasks;

import com.belsatec.applock.free.protector.service.AppLockerService;

import kotlin.jvm.internal.Intrinsics;

public final class LockerServiceStarter implements Runnable {
    public final AppLockerService service;

    public LockerServiceStarter(AppLockerService appLockerService) {
        this.service = appLockerService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppLockerService appLockerService = this.service;
        int state = AppLockerService.STATE;
        Intrinsics.checkNotNullParameter(appLockerService, "this$0");
        appLockerService.update();
    }
}
