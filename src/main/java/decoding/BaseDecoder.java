package decoding;

/**
 * Base of the fingerprint back-ends that DecoderSelector chooses from. start() begins an
 * identification; failures are counted up to maxCount and reported to the listener.
 */
public abstract class BaseDecoder {
    public boolean supported;
    public boolean enabled;
    public boolean stopped;
    public int maxCount;
    public int count;
    public Listener listener;

    public abstract void start();

    public abstract void release();

    protected void onSucceed() {
        release();
        if (listener != null) listener.onSucceed();
    }

    protected void onNotMatch() {
        count++;
        if (count < maxCount) {
            if (listener != null) listener.onNotMatch(maxCount - count);
            return;
        }
        onFailed(false);
    }

    protected void onFailed(boolean isDeviceLocked) {
        release();
        if (listener != null) listener.onFailed(isDeviceLocked);
    }

    public interface Listener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
