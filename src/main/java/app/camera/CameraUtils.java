/*
 * Static helpers for camera code: fixed-length value arrays, integer scaling, report building,
 * string joining and readable names for session state codes.
 */
package app.camera;

import java.io.File;

public final class CameraUtils {
    public static int[] getFiveLengthArray() {
        return IntEnums.values(5);
    }

    public static int[] getFourLengthArray() {
        return IntEnums.values(4);
    }

    /**
     * Multiplies before dividing, so truncation happens once. For example, value 10 with factors 3
     * and 4 and offset 1 gives 30/4 = 7, plus 1, which is 8. Large products can overflow int.
     */
    public static int scaleWithOffset(int value, int firstFactor, int secondFactor, int offset) {
        return (firstFactor * value) / secondFactor + offset;
    }

    public static com.mbridge.msdk.foundation.same.report.s_2 buildReport(String firstArg) {
        return new com.mbridge.msdk.foundation.same.report.s_2.a_2(firstArg).a();
    }

    public static String joinNameAndFile(String firstArg, File file) {
        return firstArg + file;
    }

    /**
     * Codes 1 to 5 map to names, and any other code returns the text "null", not a null reference.
     */
    public static String stateName(int state) {
        if (state == 1) {
            return "UNINITIALIZED";
        }
        if (state == 2) {
            return "SESSION_INITIALIZED";
        }
        if (state == 3) {
            return "ON_CAPTURE_SESSION_STARTED";
        }
        if (state == 4) {
            return "ON_CAPTURE_SESSION_ENDED";
        }
        if (state != 5) {
            return "null";
        }
        return "CLOSED";
    }
}
