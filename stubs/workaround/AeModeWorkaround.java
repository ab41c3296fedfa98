// Stand-in for CameraX's auto-flash AE-mode quirk workaround (not served here): whether it applies and is needed.
package workaround;

public class AeModeWorkaround {
    public boolean applicable;
    public boolean required;
}
