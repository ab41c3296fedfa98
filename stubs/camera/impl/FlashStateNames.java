// Stand-in for the name of CameraX's FlashState, enum-unboxed to 1..4.
package camera.impl;

public final class FlashStateNames {
    public static String nameOf(int state) {
        String[] names = {"UNKNOWN", "NONE", "READY", "FIRED"};
        return state >= 1 && state <= 4 ? names[state - 1] : "null";
    }
}
