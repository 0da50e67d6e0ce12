/*
 * Looks up camera2 characteristics for a lens direction and derives the sensor area, flash
 * availability, a zoom limit and preview and capture sizes from them. Each query maps the lens
 * facing to a camera id string and goes through findCameraCharacteristics, which falls back to the
 * first camera and returns null on error. Callers therefore get null, false or a default value
 * when nothing is found. Size selection sorts the supported output sizes by pixel area and scans
 * them from largest down.
 */
package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.CameraX;

import ai.filter.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtils {

    /**
     * BACK maps to camera id "0" and every other value to "1". The result is only a preferred id,
     * because lookup falls back to the first camera.
     */
    public static String lensFacingId(CameraX.LensFacing lensFacing) {
        return String.valueOf(lensFacing == CameraX.LensFacing.BACK ? 0 : 1);
    }

    public static CameraManager getCameraManager(Context context) {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static Rect getSensorArraySize(Context context, CameraX.LensFacing lensFacing) {
        CameraCharacteristics characteristics = findCameraCharacteristics(context, lensFacingId(lensFacing));
        if (characteristics != null) {
            // Returns null when the characteristics lack this key.
            return characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        }
        return null;
    }
    /**
     * Returns characteristics for the camera whose id equals cameraId, or for the first listed camera
     * when no id matches. Returns null when the device lists no cameras or when any call throws.
     */
    public static CameraCharacteristics findCameraCharacteristics(Context context, String cameraId) {
        CameraManager cameraManager = getCameraManager(context);
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            Logger.logDebug("cameraIdList" + cameraIdList.length);
            if (cameraIdList.length > 0) {
                int length = cameraIdList.length;
                String matchedId = null;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String id = cameraIdList[i];
                    if (id.equals(cameraId)) {
                        matchedId = id;
                        break;
                    }
                    i++;
                }
                // Falls back to the first camera when the requested id is not present
                return matchedId != null ? cameraManager.getCameraCharacteristics(matchedId) : cameraManager.getCameraCharacteristics(cameraIdList[0]);
            }
            Logger.logDebug("getCharacteristics no found camera device");
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug("getCharacteristics" + e.toString());
            return null;
        }
    }

    public static Boolean hasFlash(Context context, String cameraId) {
        if (context == null) {
            return Boolean.FALSE;
        }
        CameraCharacteristics characteristics = findCameraCharacteristics(context, cameraId);
        if (characteristics != null) {
            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            // A missing flash key counts as no flash.
            if (flashAvailable == null) {
                return false;
            }
            return flashAvailable.booleanValue();
        }
        return Boolean.FALSE;
    }

    public static float getMaxZoom(Context context, CameraX.LensFacing lensFacing) {
        CameraCharacteristics characteristics = findCameraCharacteristics(context, lensFacingId(lensFacing));
        if (characteristics != null) {
            Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (maxDigitalZoom != null) {
                // The reported maximum is scaled by 10, so a device reporting 4.0 yields 40.0;
                // 40.0 is also returned when no camera or no value is found.
                return maxDigitalZoom.floatValue() * 10.0f;
            }
        }
        return 40.0f;
    }

    // Returns {preview size, capture size, largest preview size, largest capture size};
    // the first two match the inverse of the given aspect ratio.
    public static Size[] pickCaptureSizes(Context context, CameraX.LensFacing lensFacing, Rational rational) {
        // Uses the same id mapping as lensFacingId: BACK gives "0" and any other facing gives "1".
        CameraCharacteristics characteristics = findCameraCharacteristics(context, String.valueOf(lensFacing == CameraX.LensFacing.BACK ? 0 : 1));
        if (characteristics != null) {
            StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streamConfigurationMap == null) {
                return null;
            }
            Size[] previewSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            Size[] jpegSizes = streamConfigurationMap.getOutputSizes(ImageFormat.JPEG);
            // The target is the reciprocal of the given ratio: 3/4 gives about 1.333, so a
            // 4000x3000 size (1.3333) matches within the 0.01 tolerance.
            float targetRatio = 1.0f / rational.floatValue();
            ArrayList previewSizeList = new ArrayList(Arrays.asList(previewSizes));
            ArrayList jpegSizeList = new ArrayList(Arrays.asList(jpegSizes));
            sortByArea(previewSizeList);
            sortByArea(jpegSizeList);
            Size captureSize = null;
            Size previewSize = null;
            // After the ascending area sort the last entries are the largest, and these are
            // returned whatever their aspect ratio.
            Size largestPreviewSize = (Size) previewSizeList.get(previewSizeList.size() - 1);
            Size largestCaptureSize = (Size) jpegSizeList.get(jpegSizeList.size() - 1);
            // Walks down from the largest matching size and stops at the first one below the threshold
            for (int i = previewSizeList.size() - 1; i >= 0; i--) {
                Size candidate = (Size) previewSizeList.get(i);
                int width = candidate.getWidth();
                int height = candidate.getHeight();
                if (Math.abs(targetRatio - ((((float) width) * 1.0f) / height)) < 0.01f) {
                    if (Math.min(width, height) >= 2880) {
                        previewSize = candidate;
                    } else {
                        if (previewSize == null) {
                            previewSize = candidate;
                        }
                        break;
                    }
                }
            }
            // JPEG sizes are chosen the same way with a 1920 short-side threshold: the smallest
            // matching size at least 1920 on its short side, else the largest match, else null.
            for (int j = jpegSizeList.size() - 1; j >= 0; j--) {
                Size candidate = (Size) jpegSizeList.get(j);
                int width = candidate.getWidth();
                int height = candidate.getHeight();
                if (Math.abs(targetRatio - ((((float) width) * 1.0f) / height)) < 0.01f) {
                    if (Math.min(width, height) >= 1920) {
                        captureSize = candidate;
                    } else {
                        if (captureSize == null) {
                            captureSize = candidate;
                        }
                        break;
                    }
                }
            }
            return new Size[]{previewSize, captureSize, largestPreviewSize, largestCaptureSize};
        }
        return null;
    }

    public static void sortByArea(List<Size> list) {
        // Sorts by ascending pixel area; Collections.sort is stable, so sizes of equal area keep
        // their listed order.
        Collections.sort(list, new AreaComparator());
    }

    public static class AreaComparator implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // Areas are multiplied as long and the difference is reduced with signum, so neither
            // the products nor the subtraction can overflow the int result.
            return Long.signum((((long) lhs.getWidth()) * ((long) lhs.getHeight())) - (((long) rhs.getWidth()) * ((long) rhs.getHeight())));
        }
    }

    public static Boolean hasBackFlash(Context context) {
        // Id "0" is the id lensFacingId gives for BACK.
        return hasFlash(context, String.valueOf(0));
    }
}
