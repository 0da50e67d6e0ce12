/*
 * Holds the output range of each adjustment and turns stored adjust values into progress positions
 * on a 0 to rangeSize scale, which GpuLibUtil maps onto those ranges.
 */
package app.filter.convert;

import com.evvelix.camera.bean.config.Adjust;

public class AdjustValues {
  public static final float[] BRIGHTNESS_RANGE = { -0.3f, 0.3f };
  public static final float[] CONTRAST_RANGE = { 0.5f, 1.5f };
  public static final float[] SATURATION_RANGE = { 0.0f, 2.0f };
  public static final float[] SHARPEN_RANGE = { 0.0f, 1.0f };
  public static final float[] VIGNETTE_RANGE = { -0.25f, 0.75f };
  public static final float[] TEMPERATURE_RANGE = { 2000.0f, 8000.0f };

  // Maps a progress value in [0, rangeSize] linearly onto the given range
  public static float mapProgress(Adjust adjust, float[] range, int progress) {
    float a = range[0];
    float b = range[1];
    float diff = Math.abs(b - a);
    // Divides by steps per unit of range. Brightness spans 0.6 over 200 steps, so progress 100
    // gives 100 / 333.3 - 0.3 = 0.
    return (progress / (rangeSize(adjust) / diff)) + a;
  }

  public static int adjustProgress(Adjust adjust, int progress) {
    if (adjust == Adjust.SHARPEN) {
      return progress;
    } else if (adjust == Adjust.VIGNETTE) {
      return progress / 2;
    }
    // Sharpen keeps its value, vignette is halved with truncation, and the rest are shifted by
    // 100, so a stored 0 lands at the middle of 200.
    return progress + 100;
  }

  public static int rangeSize(Adjust adjust) {
    if (adjust == Adjust.SHARPEN || adjust == Adjust.VIGNETTE) {
      return 100;
    }
    return 200;
  }
}
