/*
 * Packs a target, an argument and a kind code into a Runnable that runs one of three actions
 * later. Kind 0 passes a session configuration to a capture callback, and kind 1 reports a camera
 * string as unavailable through the holder's callback. Any other kind runs a wrapped task and then
 * counts down a latch.
 */
package app.camera;

import com.ironsource.environment.thread.IronSourceThreadManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((capture.CaptureCallbackBase) this.target).onSessionConfiguration((capture.SessionConfiguration) this.argument);
                return;
            case 1:
                cameracompat.CameraManagerWrapper.CameraDeviceHolder holder = (cameracompat.CameraManagerWrapper.CameraDeviceHolder) this.target;
                String str = (String) this.argument;
                holder.availabilityCallback.onCameraUnavailable(str);
                return;
            default:
                Runnable runnable = (Runnable) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                Intrinsics.checkNotNullParameter(runnable, "$it");
                Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                // The latch is counted down only after the task returns normally. If run throws,
                // countDown is skipped, and a thread awaiting the latch stays blocked.
                runnable.run();
                IronSourceThreadManager ironSourceThreadManager2 = IronSourceThreadManager.INSTANCE;
                countDownLatch.countDown();
                return;
        }
    }
}
