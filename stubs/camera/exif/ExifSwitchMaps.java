// Stand-in for the switch maps javac made for CameraX's ExifData.Builder: flash state ordinal
// (UNKNOWN, NONE, READY, FIRED) to case READY=1, NONE=2, FIRED=3; white balance (AUTO, MANUAL) to 1, 2.
package camera.exif;

public final class ExifSwitchMaps {
    public static final int[] flashStates = {0, 2, 1, 3};
    public static final int[] whiteBalanceModes = {1, 2};
}
