/*
 * Static helpers that each build a fresh GPUImage filter for one operation (two-input blend, named
 * effect, lookup table, adjustment or alpha mix) and hand it to runGpuPipeline. blendModeFor maps
 * blend mode names to two-input filters, and applyAdjust maps progress from AdjustValues onto each
 * filter's parameter range. Unknown blend modes and effect names return the source object itself,
 * while an unknown adjustment returns null.
 */
package app.filter.convert;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import com.evvelix.camera.bean.config.Adjust;

import blend.DarkerColorBlendFilter;
import blend.HardMixBlendFilter;
import blend.LighterColorBlendFilter;
import blend.LinearLightBlendFilter;
import blend.PinLightBlendFilter;
import blend.VividLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import ai.filter.Logger;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import app.shader.BurrFilter;
import app.shader.ShakeFilter;
import app.shader.SoulOutFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public final class GpuLibUtil {

  public static Bitmap applyBlend(Bitmap source, Bitmap blend, String mode) {
    GPUImageTwoInputFilter filter = blendModeFor(mode);
    if (null == filter) {
      return source;
    }
    // blend becomes the filter's second input texture. source is the first input and sets the
    // output size.
    filter.setBitmap(blend);
    return runGpuPipeline(source, filter);
  }

  public static Bitmap applyGpuFilter(Bitmap source, String name) {
    GPUImageFilter filter;
    // Names match exactly and case-sensitively, unlike blend modes. A null name throws
    // NullPointerException from the string switch.
    switch (name) {
      // The first three names map to filters from app.shader. The rest are GPUImage library
      // filters with default parameters.
      case "GPUImageSoulOutFilter":
        filter = new SoulOutFilter();
        break;
      case "GPUImageBurrFilter":
        filter = new BurrFilter();
        break;
      case "GPUImageShakeFilter":
        filter = new ShakeFilter();
        break;
      case "GPUImageGrayscaleFilter":
        filter = new GPUImageGrayscaleFilter();
        break;
      case "GPUImageKuwaharaFilter":
        filter = new GPUImageKuwaharaFilter();
        break;
      case "GPUImageToonFilter":
        filter = new GPUImageToonFilter();
        break;
      case "GPUImageSketchFilter":
        filter = new GPUImageSketchFilter();
        break;
      case "GPUImageColorInvertFilter":
        filter = new GPUImageColorInvertFilter();
        break;
      case "GPUImageSobelEdgeDetectionFilter":
        filter = new GPUImageSobelEdgeDetectionFilter();
        break;
      case "GPUImageThresholdEdgeDetectionFilter":
        filter = new GPUImageThresholdEdgeDetectionFilter();
        break;
      case "GPUImageSmoothToonFilter":
        filter = new GPUImageSmoothToonFilter();
        break;
      case "GPUImageEmbossFilter":
        filter = new GPUImageEmbossFilter();
        break;
      default:
        filter = null;
        break;
    }
    if (filter == null) {
      // An unknown name is logged and the source object is returned without rendering.
      Logger.logError("GpuLibUtil --> applyGPUType filter not found: " + name);
      return source;
    }
    return runGpuPipeline(source, filter);
  }

  public static Bitmap applyLut(Bitmap source, Bitmap lutBitmap) {
    // The lookup table image is the second input, and the filter maps each source colour through
    // it.
    GPUImageTwoInputFilter filter = new GPUImageLookupFilter();
    filter.setBitmap(lutBitmap);
    return runGpuPipeline(source, filter);
  }

  public static Bitmap applyAdjust(Bitmap source, Adjust adjust, int progress) {
    GPUImageFilter filter;
    // Expects progress on the adjust's 0 to rangeSize scale, as AdjustValues.adjustProgress
    // produces it.
    Log.d("applyAdjust", "Adjust progress: "+progress);
    if (adjust == Adjust.BRIGHTNESS) {
      // Brightness spans -0.3 to 0.3 over 200 steps: progress 0, 100 and 200 give -0.3, 0 and 0.3.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.BRIGHTNESS_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new GPUImageBrightnessFilter();
      ((GPUImageBrightnessFilter) filter).setBrightness(value);
    } else if (adjust == Adjust.TEMPERATURE) {
      // Temperature spans 2000 to 8000 over 200 steps, so progress 100 gives 5000. Tint is fixed
      // at 0.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.TEMPERATURE_RANGE, progress);
      filter = new GPUImageWhiteBalanceFilter(value, 0.0f);
    } else if (adjust == Adjust.SHARPEN) {
      // Sharpen uses 100 steps over 0 to 1, so progress 50 gives 0.5.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.SHARPEN_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new GPUImageSharpenFilter();
      ((GPUImageSharpenFilter) filter).setSharpness(value);
    } else if (adjust == Adjust.VIGNETTE) {
      PointF centerP = new PointF(0.5f, 0.5f);
      float[] colors = new float[]{0.0f, 0.0f, 0.0f};
      float startV = AdjustValues.VIGNETTE_RANGE[0];
      float endV = AdjustValues.VIGNETTE_RANGE[1];
      // Progress is inverted so that a higher value gives a stronger vignette start
      float value = AdjustValues.mapProgress(adjust, AdjustValues.VIGNETTE_RANGE,
          AdjustValues.rangeSize(adjust) - progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      // Worked: progress 50 maps from 100 - 50 = 50 to a start of 0.25 against the fixed end of
      // 0.75. Progress 0 puts the start at 0.75, equal to the end, and 100 puts it at -0.25. The
      // vignette is centred and black.
      filter = new GPUImageVignetteFilter(centerP, colors, value, endV);
    } else if (adjust == Adjust.CONTRAST) {
      // Contrast spans 0.5 to 1.5 over 200 steps, so the midpoint 100 gives 1.0.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.CONTRAST_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new GPUImageContrastFilter();
      ((GPUImageContrastFilter) filter).setContrast(value);
    } else if (adjust == Adjust.SATURATION) {
      // Saturation spans 0 to 2 over 200 steps: 0 gives 0.0 and 100 gives 1.0.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.SATURATION_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new GPUImageSaturationFilter();
      ((GPUImageSaturationFilter) filter).setSaturation(value);
    } else {
      // Any other adjust, including null, yields null rather than the source. applyAdjusts treats
      // that as a failure and stops.
      filter = null;
    }
    if (filter == null) {
      return null;
    }
    return runGpuPipeline(source, filter);
  }

  public static Bitmap applyMixAlpha(Bitmap source, Bitmap blend, float alpha) {
    // alpha scales how much of blend replaces source: 0 keeps source, and 1 shows blend wherever
    // it is opaque.
    GPUImageAlphaBlendFilter filter = new GPUImageAlphaBlendFilter();
    filter.setBitmap(blend);
    filter.setMix(alpha);
    return runGpuPipeline(source, filter);
  }

  // Renders the filter off screen into a bitmap of the source's size
  public static Bitmap runGpuPipeline(Bitmap source,
                                      GPUImageFilter filter) {
    // The filter passed in is destroyed below, so each call needs a new filter instance, which
    // every helper here builds.
    final GPUImageRenderer renderer =
        new GPUImageRenderer(filter);
    // Normal rotation keeps the renderer's current flip flags.
    renderer.setRotation(Rotation.NORMAL, renderer.isFlippedHorizontally(), renderer.isFlippedVertically());
    // Because the buffer has the source's own size, center crop fills it without cutting anything
    // off.
    renderer.setScaleType(GPUImage.ScaleType.CENTER_CROP);
    // The buffer is created, drawn and destroyed within this one call, so its GL context stays on
    // the calling thread.
    final PixelBuffer sizeAdapter = new PixelBuffer(source.getWidth(), source.getHeight());
    sizeAdapter.setRenderer(renderer);
    // Passing false keeps the source bitmap from being recycled. getBitmap then draws the frame
    // and reads the pixels back into a new bitmap.
    renderer.setImageBitmap(source, false);
    Bitmap bitmap = sizeAdapter.getBitmap();
    // Releases GL resources in order: the filter programs, then the uploaded image texture, then
    // the buffer and its context.
    filter.destroy();
    renderer.deleteImage();
    sizeAdapter.destroy();
    return bitmap;
  }

  public static GPUImageTwoInputFilter blendModeFor(String mode) {
    // Mode names match ignoring case. Null or unknown names return null.
    if ("Multiply".equalsIgnoreCase(mode)) {
      return new GPUImageMultiplyBlendFilter();
    } else if ("Normal".equalsIgnoreCase(mode)) {
      return new GPUImageNormalBlendFilter();
    } else if ("Darken".equalsIgnoreCase(mode)) {
      return new GPUImageDarkenBlendFilter();
    } else if ("ColorBurn".equalsIgnoreCase(mode)) {
      return new GPUImageColorBurnBlendFilter();
    } else if ("LinearBurn".equalsIgnoreCase(mode)) {
      return new GPUImageLinearBurnBlendFilter();
    } else if ("Lighten".equalsIgnoreCase(mode)) {
      return new GPUImageLightenBlendFilter();
    } else if ("Screen".equalsIgnoreCase(mode)) {
      return new GPUImageScreenBlendFilter();
    } else if ("ColorDodge".equalsIgnoreCase(mode)) {
      return new GPUImageColorDodgeBlendFilter();
    } else if ("Add".equalsIgnoreCase(mode)) {
      return new GPUImageAddBlendFilter();
    } else if ("Overlay".equalsIgnoreCase(mode)) {
      return new GPUImageOverlayBlendFilter();
    } else if ("SoftLight".equalsIgnoreCase(mode)) {
      return new GPUImageSoftLightBlendFilter();
    } else if ("HardLight".equalsIgnoreCase(mode)) {
      return new GPUImageHardLightBlendFilter();
    } else if ("Difference".equalsIgnoreCase(mode)) {
      return new GPUImageDifferenceBlendFilter();
    } else if ("Exclusion".equalsIgnoreCase(mode)) {
      return new GPUImageExclusionBlendFilter();
    } else if ("SUbstract".equalsIgnoreCase(mode)) {
      // This branch matches the string "substract" in any letter case.
      return new GPUImageSubtractBlendFilter();
    } else if ("Divide".equalsIgnoreCase(mode)) {
      return new GPUImageDivideBlendFilter();
    } else if ("LinearLight".equalsIgnoreCase(mode)) {
      // The last six modes come from the blend package rather than GPUImage.
      return new LinearLightBlendFilter();
    } else if ("PinLight".equalsIgnoreCase(mode)) {
      return new PinLightBlendFilter();
    } else if ("HardMix".equalsIgnoreCase(mode)) {
      return new HardMixBlendFilter();
    } else if ("DarkerColor".equalsIgnoreCase(mode)) {
      return new DarkerColorBlendFilter();
    } else if ("LighterColor".equalsIgnoreCase(mode)) {
      return new LighterColorBlendFilter();
    } else if ("VividLight".equalsIgnoreCase(mode)) {
      return new VividLightBlendFilter();
    }
    return null;
  }
}
