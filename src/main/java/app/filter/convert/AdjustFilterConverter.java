/*
 * Applies a filter's list of (adjust name, stored value) pairs to one bitmap as a chain of GPU
 * adjustments. For each pair, applyAdjusts resolves the name through parseAdjust, converts the
 * value with AdjustValues.adjustProgress and passes both to GpuLibUtil.applyAdjust. Each output
 * becomes the input of the next step.
 */
package app.filter.convert;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evvelix.camera.bean.config.Adjust;
import com.evvelix.camera.filter.model.BaseFilter;

import ai.filter.Logger;

import java.util.ArrayList;

public class AdjustFilterConverter {

  public static Bitmap applyAdjusts(BaseFilter filter,
                                    Bitmap bitmap) {
    ArrayList<ObjectPair<String, Integer>> adjusts = filter.getAdjusts();
    // A null or empty list returns the input bitmap object unchanged.
    if (adjusts != null && adjusts.size() > 0) {
      for (int j = 0; j < adjusts.size(); j++) {
        ObjectPair<String, Integer> objectPair = adjusts.get(j);
        Adjust adjust = parseAdjust(objectPair.first);
        if (adjust == null) {
          Logger.logError("BaseFilterConverter adjust is null, adjust id: " + objectPair.first);
          continue;
        }
        // Negative results are skipped. Example: brightness -150 becomes -50 and is skipped, while
        // vignette -1 becomes 0 through integer division and is still applied.
        int progress = AdjustValues.adjustProgress(adjust, objectPair.second);
        if (progress < 0) {
          Logger.logError("BaseFilterConverter adjust progress is invalid, progress value: " + progress);
          continue;
        }
        Logger.logDebug("BaseFilterConverter --> adjust apply\uFF1A " +
            objectPair.toString() + " progress: " + progress);
        Bitmap adjustBitmap = GpuLibUtil.applyAdjust(bitmap, adjust, progress);
        if (adjustBitmap != null) {
          bitmap = adjustBitmap;
        } else {
          Logger.logError("BaseFilterConverter --> adjust apply failed\uFF1A " +
              objectPair.toString() + " progress: " + progress);
          // Stops at the first failed step and returns the result of the steps already applied.
          break;
        }
      }
    }
    return bitmap;
  }

  public static Adjust parseAdjust(String id) {
    // Names match the six enum names ignoring case, so "contrast" gives CONTRAST. Empty, null or
    // unknown names give null, which applyAdjusts logs and skips.
    if (TextUtils.isEmpty(id)) {
      return null;
    }
    Adjust result = null;
    if (id.equalsIgnoreCase(Adjust.BRIGHTNESS.name())) {
      result = Adjust.BRIGHTNESS;
    } else if (id.equalsIgnoreCase(Adjust.CONTRAST.name())) {
      result = Adjust.CONTRAST;
    } else if (id.equalsIgnoreCase(Adjust.SATURATION.name())) {
      result = Adjust.SATURATION;
    } else if (id.equalsIgnoreCase(Adjust.SHARPEN.name())) {
      result = Adjust.SHARPEN;
    } else if (id.equalsIgnoreCase(Adjust.VIGNETTE.name())) {
      result = Adjust.VIGNETTE;
    } else if (id.equalsIgnoreCase(Adjust.TEMPERATURE.name())) {
      result = Adjust.TEMPERATURE;
    }
    return result;
  }
}
