// Stand-in for CameraX's Config (CameraX is not served here): a set of options, and the option key type.
package impl;

public interface Config {
    abstract class Option<T> {
    }
}
