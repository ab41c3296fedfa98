/*
 * Bundles an owner, an argument and a kind code into a Runnable that can be run later. Kind 0
 * passes session state info to a capture callback, and any other kind reports a camera string as
 * available through the holder's callback.
 */
package app.camera;

public final class CallbackRunnable implements Runnable {
    public final Object argument;
    public final Object owner;
    public final int kind;

    public CallbackRunnable(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((capture.CaptureCallbackBase) this.owner).onSessionStateInfo((capture.SessionStateInfo) this.argument);
                return;
            // Every nonzero kind lands here, so the owner must be a device holder and the argument
            // a String, or the casts throw ClassCastException.
            default:
                cameracompat.CameraManagerWrapper.CameraDeviceHolder holder = (cameracompat.CameraManagerWrapper.CameraDeviceHolder) this.owner;
                String str = (String) this.argument;
                holder.availabilityCallback.onCameraAvailable(str);
                return;
        }
    }
}
