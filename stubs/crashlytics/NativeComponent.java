// Stand-in for Crashlytics' CrashlyticsNativeComponent as this copy names it (Crashlytics is not served here): a type only.
package crashlytics;

public interface NativeComponent {
}
