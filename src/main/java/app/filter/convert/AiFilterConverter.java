/*
 * Stylizes a bitmap with a TensorFlow model read from a resource stream, then mixes the result
 * back into the source by the filter's intensity. blend opens the model stream, sets the instance
 * fields useStyleWeights and styleWeights from the filter, runs runStyleModel and closes the
 * stream. runStyleModel reads those fields and scale, so they must be set before it is called. The
 * model runs on a copy whose sides are rounded down to multiples of four, and its output is scaled
 * back to the source size.
 */
package app.filter.convert;

import android.content.Context;
import android.graphics.Bitmap;

import com.evvelix.camera.filter.model.AiFilter;
import com.evvelix.camera.filter.model.BaseFilter;

import imaging.BitmapUtil;
import org.tensorflow.contrib.android.TensorFlowInferenceInterface;
import ai.filter.Logger;
import app.filter5.AppSettings;
import app.filter5.ResManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AiFilterConverter extends BaseFilterConverter {
  /**
   * Factor applied to both sides before inference. At 1 the size changes only by rounding down to
   * a multiple of four.
   */
  public float scale = 1f;
  public boolean useStyleWeights = true;
  public float[] styleWeights;

  @Override
  public Bitmap blend(Bitmap src, Bitmap pre, BaseFilter filter) {
    if (filter instanceof AiFilter) {
      String id = ((AiFilter) filter).getFile();
      Logger.logDebug("AI convert model id: " + id + " name: " + filter.getName());
      Context context = AppSettings.getInstance().getContext();
      InputStream content = ResManager.getInstance().openFilterStream(context, id);
      if (content == null) {
        Logger.logError("ai model not exist");
        // A missing model returns the source untouched and skips the intensity mix.
        return src;
      }
      boolean multiType = ((AiFilter) filter).isMultiType();
      if (multiType) {
        useStyleWeights = true;
        int styleNum = ((AiFilter) filter).getIndexNum();
        try {
          // One slot per style index. Slots not named in the weights stay 0.
          styleWeights = new float[styleNum];
          List<ObjectPair<String, String>> weights = ((AiFilter) filter).getWeights();
          Logger.logDebug("AI model style num: " + weights.toString());
          List<ObjectPair<Integer, Float>> styleWeightsList = buildStyleWeights(weights);
          if (styleWeightsList != null && styleWeightsList.size() > 0) {
            for (int i = 0; i < styleWeightsList.size(); i++) {
              ObjectPair<Integer, Float> objectPair = styleWeightsList.get(i);
              // Each pair's index sets that slot, so a repeated index keeps its last weight. An
              // index at or past styleNum throws into the catch below, leaving earlier slots
              // filled and the rest 0.
              styleWeights[objectPair.first] = objectPair.second;
            }
          } else {
            // With no weights, the model gets full weight on style 0.
            styleWeights[0] = 1f;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        useStyleWeights = false;
      }
      Bitmap stylizedBitmap;
      try {
        stylizedBitmap = runStyleModel(src, content);
      } finally {
        try {
          content.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      return applyFilterBlend(filter, src, stylizedBitmap);
    }
    return src;
  }

  public final Bitmap runStyleModel(final Bitmap bitmap, final InputStream stream) {
    Logger.logDebugWithTag("AIFilterConverter",
        "AI input src bitmap width: " + bitmap.getWidth() + " height: " + bitmap.getHeight());
    // Example: 1001 by 750 at scale 1 runs the model at 1000 by 748.
    int[] scaledSizes =
        computeScaledSize(bitmap.getWidth(), bitmap.getHeight(), scale);
    int startWidth = bitmap.getWidth();
    int startHeight = bitmap.getHeight();
    int width = scaledSizes[0];
    int height = scaledSizes[1];
    Logger.logDebugWithTag("AIFilterConverter",
        "AI input scale bitmap width: " + width + " height: " + height);
    // Sized for three output floats per pixel, matching the fetch below.
    float[] floatValues = new float[width * height * 3];
    int[] intValues = new int[width * height];
    long start = System.nanoTime();
    Bitmap scaledBitmap = BitmapUtil.scaleBitmap(bitmap, width, height);
    long end = System.nanoTime();
    Logger.logDebugWithTag("AIFilterConverter", "AI input scale time: " + (end - start) / 1e9);

    long fetchStart = end;
    float[] data = BitmapUtil.extractPixels(scaledBitmap);
    end = System.nanoTime();
    Logger.logDebugWithTag("AIFilterConverter", "AI input pixel fetch time: " + (end - fetchStart) / 1e9);

    TensorFlowInferenceInterface inferenceInterface = new TensorFlowInferenceInterface(stream);
    long loadEnd = System.nanoTime();
    Logger.logDebugWithTag("AIFilterConverter", "TF load time: " + (loadEnd - end) / 1e9);
    try {
      // The image goes in as a 1 x height x width x 3 tensor.
      inferenceInterface.feed("input_1", data, 1, height, width, 3);
      long feedEnd = System.nanoTime();
      Logger.logDebugWithTag("AIFilterConverter", "TF feed input_1 time: " + (feedEnd - loadEnd) / 1e9);
      long variableStart = System.nanoTime();
      if (useStyleWeights) {
        float[] feed = styleWeights;
        // Style weights go in as a 1 x n tensor, where n is the styleNum set in blend.
        inferenceInterface.feed("Variable", feed, 1, feed.length);
        // variableStart is reset here so that the run timing below excludes this feed.
        variableStart = System.nanoTime();
        Logger.logDebugWithTag("AIFilterConverter", "TF feed Variable time: " + (variableStart - feedEnd) / 1e9);
      }
      inferenceInterface.run(new String[]{"deprocess_stylized_image_1/mul"}, false);
      long runEnd = System.nanoTime();
      Logger.logDebugWithTag("AIFilterConverter", "TF run time: " + (runEnd - variableStart) / 1e9);

      inferenceInterface.fetch("deprocess_stylized_image_1/mul", floatValues);
      inferenceInterface.close();
      long fetchEnd = System.nanoTime();
      Logger.logDebugWithTag("AIFilterConverter", "TF fetch output time: " + (fetchEnd - runEnd) / 1e9);
      Logger.logDebugWithTag("AIFilterConverter", "AI total run time: " + (fetchEnd - start) / 1e9);
    } catch (Exception e) {
      Logger.logError("============ AI convert failed ============");
      e.printStackTrace();
      inferenceInterface.close();
      // On any inference failure the unscaled original is returned, and blend then mixes it as if
      // it were the stylized result.
      return bitmap;
    }

    // The model output holds interleaved RGB float values per pixel
    for (int i = 0; i < intValues.length; ++i) {
      int r = (int) floatValues[i * 3];
      int g = (int) floatValues[i * 3 + 1];
      int b = (int) floatValues[i * 3 + 2];
      // Float channels are cast to int, which drops fractions, before being packed into one colour
      // int.
      intValues[i] = BitmapUtil.packRgb(r, g, b);
    }
    Bitmap stylizedBitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    stylizedBitmap.setPixels(
        intValues, 0, stylizedBitmap.getWidth(), 0, 0, stylizedBitmap.getWidth(), stylizedBitmap.getHeight());
    // Filtered scaling restores the source's exact width and height, undoing the multiple-of-four
    // rounding.
    return Bitmap.createScaledBitmap(stylizedBitmap, startWidth, startHeight, true);
  }

  public final float parseFloat(String text) {
    try {
      // Unparsable or null text yields 0f after the stack trace is printed.
      return Float.valueOf(text);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0f;
  }

  public final int parseInt(String text) {
    try {
      // A malformed index becomes 0, so its weight lands in style slot 0.
      return Integer.valueOf(text);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  // Scales both sides and rounds them down to a multiple of 4
  public final int[] computeScaledSize(int originWidth, int originHeight, float scale) {
    // Casting truncates. Example: 750 at scale 0.5 is 375, which is then trimmed by 375 % 4 = 3 to
    // 372.
    int width = (int) (originWidth * scale);
    int height = (int) (originHeight * scale);
    if (width % 4 != 0) {
      width -= width % 4;
    }
    if (height % 4 != 0) {
      height -= height % 4;
    }
    return new int[]{width, height};
  }

  public final List<ObjectPair<Integer, Float>> buildStyleWeights(List<ObjectPair<String, String>> weights) {
    List<ObjectPair<Integer, Float>> result = new ArrayList<>();
    // Keeps input order and duplicates, and blend applies the pairs in that order.
    for (int i = 0; i < weights.size(); i++) {
      ObjectPair<String, String> objectPair = weights.get(i);
      int key = parseInt(objectPair.first);
      float val = parseFloat(objectPair.second);
      ObjectPair<Integer, Float> valueObjectPair = new ObjectPair<>(key, val);
      result.add(valueObjectPair);
    }
    return result;
  }
}
