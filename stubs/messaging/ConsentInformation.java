// Stand-in for UMP's ConsentInformation as this copy names it (UMP is not served here): only its update-success listener.
package messaging;

public interface ConsentInformation {
    interface OnUpdateSuccessListener {
        void onConsentInfoUpdated();
    }
}
