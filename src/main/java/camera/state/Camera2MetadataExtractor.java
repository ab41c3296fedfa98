/*
 * Exposes a Camera2 capture's metadata through CaptureInfo and copies selected CaptureResult
 * fields into EXIF attributes. Each method casts the held SessionStateInfo to Camera2CaptureData,
 * so any other implementation throws ClassCastException. populateExif reads each key on its own
 * and writes attributes only when the result carries that key. A missing key therefore leaves the
 * matching tags untouched without affecting the rest.
 */
package camera.state;

import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import camera.core.CameraLog;
import camera.core.CaptureInfo;

import camera.exif.ExifInfo;
import camera.exif.ExifSwitchMaps;

import camera.impl.CaptureTags;
import camera.impl.FlashStateNames;
import camera.impl.SessionStateInfo;

import camera.internal.Camera2CaptureData;
import camera.internal.EnumOrdinals;

import java.util.concurrent.TimeUnit;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class Camera2MetadataExtractor implements CaptureInfo {

    @NonNull
    public final SessionStateInfo sessionStateInfo;

    public Camera2MetadataExtractor(@NonNull SessionStateInfo sessionStateInfo) {
        this.sessionStateInfo = sessionStateInfo;
    }

    @Override // camera.core.CaptureInfo
    public long getTimestamp() {
        return ((Camera2CaptureData) this.sessionStateInfo).getTimestamp();
    }

    @Override // camera.core.CaptureInfo
    @NonNull
    public CaptureTags getTagBundle() {
        return ((Camera2CaptureData) this.sessionStateInfo).tagBundle;
    }

    @Override // camera.core.CaptureInfo
    public int getRotationDegrees() {
        // Always 0, whatever JPEG orientation the result holds; that orientation reaches EXIF
        // through populateExif instead.
        return 0;
    }

    @Override // camera.core.CaptureInfo
    public void populateExif(@NonNull ExifInfo.Builder builder) {
        Camera2CaptureData captureData = (Camera2CaptureData) this.sessionStateInfo;
        CaptureResult captureResult = captureData.captureResult;
        // Flash state as numbered by the capture data; 1 stands for an unknown state.
        int flashState;
        Integer flashStateValue = captureResult.get(CaptureResult.FLASH_STATE);
        if (flashStateValue != null) {
            int intValue = flashStateValue;
            // Platform FLASH_STATE values UNAVAILABLE (0) and CHARGING (1) become 2, READY (2)
            // becomes 3, and FIRED (3) and PARTIAL (4) become 4. Any other integer is logged and
            // treated as unknown.
            if (intValue == 0 || intValue == 1) {
                flashState = 2;
            } else if (intValue == 2) {
                flashState = 3;
            } else if (intValue == 3 || intValue == 4) {
                flashState = 4;
            } else {
                CameraLog.debug("C2CameraCaptureResult", "Undefined flash state: " + flashStateValue);
                flashState = 1;
            }
        } else {
            flashState = 1;
        }
        // An unknown state writes no flash tags. A table entry other than 1 to 3 logs a warning
        // and breaks out of this labelled block, so neither LightSource nor Flash is written.
        flashTags:
        if (flashState != 1) {
            int flashValue;
            switch (ExifSwitchMaps.flashStates[EnumOrdinals.ordinal(flashState)]) {
                case 1:
                    flashValue = 0;
                    break;
                case 2:
                    flashValue = 32;
                    break;
                case 3:
                    flashValue = 1;
                    break;
                default:
                    CameraLog.warn("ExifData", "Unknown flash state: " + FlashStateNames.nameOf(flashState));
                    break flashTags;
            }
            // Only a flash value with bit 0 set, which here means 1, also records LightSource
            // before Flash is written.
            if ((flashValue & 1) == 1) {
                builder.setAttribute("LightSource", String.valueOf(4), builder.attributes);
            }
            builder.setAttribute("Flash", String.valueOf(flashValue), builder.attributes);
        }
        Rect cropRegion = captureResult.get(CaptureResult.SCALER_CROP_REGION);
        // Size comes from the crop region rather than the full sensor. For example, a 4000x3000
        // crop gives ImageWidth 4000 and ImageLength 3000.
        if (cropRegion != null) {
            builder.setAttribute("ImageWidth", String.valueOf(cropRegion.width()), builder.attributes);
            builder.setAttribute("ImageLength", String.valueOf(cropRegion.height()), builder.attributes);
        }
        Integer orientation = captureResult.get(CaptureResult.JPEG_ORIENTATION);
        if (orientation != null) {
            builder.setOrientationDegrees(orientation);
        }
        Long exposureTime = captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (exposureTime != null) {
            // The exposure time is in nanoseconds and is divided by one second's worth as a
            // double. For example, 10,000,000 ns is written as 0.01.
            builder.setAttribute("ExposureTime", String.valueOf((exposureTime.longValue() * 1.0d) / TimeUnit.SECONDS.toNanos(1L)), builder.attributes);
        }
        Float aperture = captureResult.get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            builder.setAttribute("FNumber", String.valueOf(aperture.floatValue()), builder.attributes);
        }
        Integer sensitivity = captureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            // The post-RAW boost key exists only from API 24. Its percentage is divided by 100 and
            // cast to int before multiplying. For example, sensitivity 800 with a boost of 200
            // gives 1600, and a boost of 100 leaves it unchanged.
            if (Build.VERSION.SDK_INT >= 24) {
                Integer sensitivityBoost = captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
                if (sensitivityBoost != null) {
                    sensitivity = sensitivity.intValue() * (int) (sensitivityBoost.intValue() / 100.0f);
                }
            }
            int intValue = sensitivity;
            builder.setAttribute("SensitivityType", String.valueOf(3), builder.attributes);
            // SensitivityType is written with every sensitivity, and the value is capped at 65535,
            // so 102400 is stored as 65535.
            builder.setAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, intValue)), builder.attributes);
        }
        Float focalLength = captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            // Stored as a rational in thousandths. For example, 4.5 mm becomes 4500/1000, and the
            // long cast drops any finer fraction.
            builder.setAttribute("FocalLength", ((long) (focalLength.floatValue() * 1000.0f)) + "/1000", builder.attributes);
        }
        Integer awbMode = captureResult.get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            // AWB mode 0, the platform's off mode, selects 2, and every other mode selects 1. A
            // mapped entry of 1 writes 0, an entry of 2 writes 1, and anything else passes null as
            // the value.
            int whiteBalanceMode = awbMode.intValue() == 0 ? 2 : 1;
            String str;
            int mapped = ExifSwitchMaps.whiteBalanceModes[EnumOrdinals.ordinal(whiteBalanceMode)];
            if (mapped != 1) {
                if (mapped != 2) {
                    str = null;
                } else {
                    str = String.valueOf(1);
                }
            } else {
                str = String.valueOf(0);
            }
            builder.setAttribute("WhiteBalance", str, builder.attributes);
        }
    }
}
