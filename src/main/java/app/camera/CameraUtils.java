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
    public static String lensFacingId(CameraX.LensFacing d) {
        return String.valueOf(d == CameraX.LensFacing.BACK ? 0 : 1);
    }

    public static CameraManager getCameraManager(Context context) {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static Rect getSensorArraySize(Context context, CameraX.LensFacing d) {
        CameraCharacteristics findCameraCharacteristics = findCameraCharacteristics(context, lensFacingId(d));
        if (findCameraCharacteristics != null) {
            return findCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        }
        return null;
    }
    /**
     * Returns characteristics for the camera whose id equals str, or for the first listed camera
     * when no id matches. Returns null when the device lists no cameras or when any call throws.
     */
    public static CameraCharacteristics findCameraCharacteristics(Context context, String str) {
        CameraManager cameraManager = getCameraManager(context);
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            Logger.logDebug("cameraIdList" + cameraIdList.length);
            if (cameraIdList.length > 0) {
                int length = cameraIdList.length;
                String str2 = null;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String str3 = cameraIdList[i];
                    if (str3.equals(str)) {
                        str2 = str3;
                        break;
                    }
                    i++;
                }
                // Falls back to the first camera when the requested id is not present
                return str2 != null ? cameraManager.getCameraCharacteristics(str2) : cameraManager.getCameraCharacteristics(cameraIdList[0]);
            }
            Logger.logDebug("getCharacteristics no found camera device");
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug("getCharacteristics" + e.toString());
            return null;
        }
    }

    public static Boolean hasFlash(Context context, String str) {
        if (context == null) {
            return Boolean.FALSE;
        }
        CameraCharacteristics findCameraCharacteristics = findCameraCharacteristics(context, str);
        if (findCameraCharacteristics != null) {
            Boolean flashAvailable = findCameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (flashAvailable == null) {
                return false;
            }
            return flashAvailable.booleanValue();
        }
        return Boolean.FALSE;
    }

    /**
     * The result is the maximum digital zoom times ten, so 4.0 gives 40. When the value is missing
     * it falls back to 40, the same result as a 4x device.
     */
    public static float getMaxZoom(Context context, CameraX.LensFacing d) {
        CameraCharacteristics findCameraCharacteristics = findCameraCharacteristics(context, lensFacingId(d));
        if (findCameraCharacteristics != null) {
            Float f = findCameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (f != null) {
                return f.floatValue() * 10.0f;
            }
        }
        return 40.0f;
    }

    // Returns {preview size, capture size, largest preview size, largest capture size};
    // the first two match the inverse of the given aspect ratio.
    public static Size[] pickCaptureSizes(Context context, CameraX.LensFacing d, Rational rational) {
        // Returns null when no characteristics or no stream configuration map are available.
        CameraCharacteristics findCameraCharacteristics = findCameraCharacteristics(context, String.valueOf(d == CameraX.LensFacing.BACK ? 0 : 1));
        if (findCameraCharacteristics != null) {
            StreamConfigurationMap streamConfigurationMap = findCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streamConfigurationMap == null) {
                return null;
            }
            Size[] outputSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            Size[] outputSizes2 = streamConfigurationMap.getOutputSizes(ImageFormat.JPEG);
            // Sizes are matched against the inverse of the given ratio. For example, 3/4 gives
            // about 1.333, which matches 4000x3000 (width over height) within the 0.01 tolerance.
            float floatValue = 1.0f / rational.floatValue();
            ArrayList arrayList = new ArrayList(Arrays.asList(outputSizes));
            ArrayList arrayList2 = new ArrayList(Arrays.asList(outputSizes2));
            sortByArea(arrayList);
            sortByArea(arrayList2);
            Size size = null;
            Size size4 = null;
            // These are the largest sizes by area, whatever their aspect ratio.
            Size size5 = (Size) arrayList.get(arrayList.size() - 1);
            Size size6 = (Size) arrayList2.get(arrayList2.size() - 1);
            // Walks down from the largest matching size and stops at the first one below the threshold
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                Size size8 = (Size) arrayList.get(i);
                int width2 = size8.getWidth();
                int height2 = size8.getHeight();
                if (Math.abs(floatValue - ((((float) width2) * 1.0f) / height2)) < 0.01f) {
                    // The result is the smallest matching size whose shorter side is at least
                    // 2880. If none reaches that, it is the largest matching size. Given
                    // 4000x3000, 3840x2880 and 1920x1440, it picks 3840x2880.
                    if (Math.min(width2, height2) >= 2880) {
                        size4 = size8;
                    } else {
                        if (size4 == null) {
                            size4 = size8;
                        }
                        break;
                    }
                }
            }
            for (int j = arrayList2.size() - 1; j >= 0; j--) {
                Size size10 = (Size) arrayList2.get(j);
                int width3 = size10.getWidth();
                int height3 = size10.getHeight();
                if (Math.abs(floatValue - ((((float) width3) * 1.0f) / height3)) < 0.01f) {
                    // The same rule applies to JPEG sizes with a 1920 threshold. Either picked
                    // size stays null when no size matches the ratio.
                    if (Math.min(width3, height3) >= 1920) {
                        size = size10;
                    } else {
                        if (size == null) {
                            size = size10;
                        }
                        break;
                    }
                }
            }
            return new Size[]{size4, size, size5, size6};
        }
        return null;
    }

    public static void sortByArea(List<Size> list) {
        Collections.sort(list, new AreaComparator());
    }

    public static class AreaComparator implements Comparator<Size> {
        @Override
        public int compare(Size size, Size size2) {
            // Multiplying in long keeps large areas from overflowing int, and signum keeps the
            // result in -1..1. The order is ascending by area.
            return Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
        }
    }

    public static Boolean hasBackFlash(Context context) {
        return hasFlash(context, String.valueOf(0));
    }
}
