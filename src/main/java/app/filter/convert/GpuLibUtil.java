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
import gles.OffscreenBuffer;
import ai.filter.Logger;
import orientation.ImageRotation;
import app.shader.BurrFilter;
import app.shader.ShakeFilter;
import app.shader.SoulOutFilter;

import gpufilter.AddBlendFilter;
import gpufilter.AlphaBlendFilter;
import gpufilter.BrightnessFilter;
import gpufilter.ColorBurnBlendFilter;
import gpufilter.ColorDodgeBlendFilter;
import gpufilter.ColorInvertFilter;
import gpufilter.ContrastFilter;
import gpufilter.DarkenBlendFilter;
import gpufilter.DifferenceBlendFilter;
import gpufilter.DivideBlendFilter;
import gpufilter.EmbossFilter;
import gpufilter.ExclusionBlendFilter;
import gpufilter.GrayscaleFilter;
import gpufilter.HardLightBlendFilter;
import gpufilter.ImageFilter;
import gpufilter.KuwaharaFilter;
import gpufilter.LightenBlendFilter;
import gpufilter.LinearBurnBlendFilter;
import gpufilter.LookupFilter;
import gpufilter.MultiplyBlendFilter;
import gpufilter.NormalBlendFilter;
import gpufilter.OverlayBlendFilter;
import gpufilter.SaturationFilter;
import gpufilter.ScreenBlendFilter;
import gpufilter.SharpenFilter;
import gpufilter.SketchFilter;
import gpufilter.SmoothToonFilter;
import gpufilter.SobelEdgeDetectionFilter;
import gpufilter.SoftLightBlendFilter;
import gpufilter.SubtractBlendFilter;
import gpufilter.TemperatureFilter;
import gpufilter.ThresholdEdgeDetectionFilter;
import gpufilter.ToonFilter;
import gpufilter.TwoInputFilter;
import gpufilter.VignetteFilter;

/**
 * Each helper builds a fresh GPU filter for one call and renders it through runGpuPipeline.
 */
public final class GpuLibUtil {

  public static Bitmap applyBlend(Bitmap source, Bitmap blend, String mode) {
    // An unknown or null mode leaves source unchanged, not null.
    TwoInputFilter filter = blendModeFor(mode);
    if (null == filter) {
      return source;
    }
    filter.setBitmap(blend);
    return runGpuPipeline(source, filter);
  }

  /**
   * Names match exactly, with case, unlike blend modes. A null name makes the switch throw
   * NullPointerException. Unknown names return source.
   */
  public static Bitmap applyGpuFilter(Bitmap source, String name) {
    ImageFilter filter;
    switch (name) {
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
        filter = new GrayscaleFilter();
        break;
      case "GPUImageKuwaharaFilter":
        filter = new KuwaharaFilter();
        break;
      case "GPUImageToonFilter":
        filter = new ToonFilter();
        break;
      case "GPUImageSketchFilter":
        filter = new SketchFilter();
        break;
      case "GPUImageColorInvertFilter":
        filter = new ColorInvertFilter();
        break;
      case "GPUImageSobelEdgeDetectionFilter":
        filter = new SobelEdgeDetectionFilter();
        break;
      case "GPUImageThresholdEdgeDetectionFilter":
        filter = new ThresholdEdgeDetectionFilter();
        break;
      case "GPUImageSmoothToonFilter":
        filter = new SmoothToonFilter();
        break;
      case "GPUImageEmbossFilter":
        filter = new EmbossFilter();
        break;
      default:
        filter = null;
        break;
    }
    if (filter == null) {
      Logger.logError("GpuLibUtil --> applyGPUType filter not found: " + name);
      return source;
    }
    return runGpuPipeline(source, filter);
  }

  public static Bitmap applyLut(Bitmap source, Bitmap lutBitmap) {
    TwoInputFilter filter = new LookupFilter();
    filter.setBitmap(lutBitmap);
    return runGpuPipeline(source, filter);
  }

  /**
   * Returns null for an unhandled or null adjust. AdjustFilterConverter treats that result as a
   * failure and stops.
   */
  public static Bitmap applyAdjust(Bitmap source, Adjust adjust, int progress) {
    ImageFilter filter;
    Log.d("applyAdjust", "Adjust progress: "+progress);
    if (adjust == Adjust.BRIGHTNESS) {
      // For example, progress 100 gives 100 / (200 / 0.6) - 0.3 = 0.0.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.BRIGHTNESS_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new BrightnessFilter();
      ((BrightnessFilter) filter).setBrightness(value);
    } else if (adjust == Adjust.TEMPERATURE) {
      // For example, progress 100 gives 100 / (200 / 6000) + 2000 = 5000.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.TEMPERATURE_RANGE, progress);
      filter = new TemperatureFilter(value, 0.0f);
    } else if (adjust == Adjust.SHARPEN) {
      // For example, progress 50 gives 0.5.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.SHARPEN_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new SharpenFilter();
      ((SharpenFilter) filter).setSharpness(value);
    } else if (adjust == Adjust.VIGNETTE) {
      PointF centerP = new PointF(0.5f, 0.5f);
      float[] colors = new float[]{0.0f, 0.0f, 0.0f};
      float startV = AdjustValues.VIGNETTE_RANGE[0];
      float endV = AdjustValues.VIGNETTE_RANGE[1];
      // Progress is inverted so that a higher value gives a stronger vignette start
      float value = AdjustValues.mapProgress(adjust, AdjustValues.VIGNETTE_RANGE,
          AdjustValues.rangeSize(adjust) - progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      // For example, progress 30 maps 70 onto the range: 70 / (100 / 1.0) - 0.25 = 0.45. Progress
      // 100 gives -0.25 and progress 0 gives 0.75.
      filter = new VignetteFilter(centerP, colors, value, endV);
    } else if (adjust == Adjust.CONTRAST) {
      // For example, progress 100 gives 100 / (200 / 1.0) + 0.5 = 1.0.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.CONTRAST_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new ContrastFilter();
      ((ContrastFilter) filter).setContrast(value);
    } else if (adjust == Adjust.SATURATION) {
      // For example, progress 100 gives 1.0 and progress 0 gives 0.0.
      float value = AdjustValues.mapProgress(adjust, AdjustValues.SATURATION_RANGE, progress);
      Log.d("applyAdjust", "Adjust value: "+value);
      filter = new SaturationFilter();
      ((SaturationFilter) filter).setSaturation(value);
    } else {
      filter = null;
    }
    if (filter == null) {
      return null;
    }
    return runGpuPipeline(source, filter);
  }

  public static Bitmap applyMixAlpha(Bitmap source, Bitmap blend, float alpha) {
    AlphaBlendFilter filter = new AlphaBlendFilter();
    filter.setBlendBitmap(blend);
    filter.setMix(alpha);
    return runGpuPipeline(source, filter);
  }

  // Renders the filter off screen into a bitmap of the source's size
  public static Bitmap runGpuPipeline(Bitmap source,
                                      ImageFilter filter) {
    final jp.co.cyberagent.android.gpuimage.b_2 renderer =
        new jp.co.cyberagent.android.gpuimage.b_2(filter);
    renderer.B(ImageRotation.NORMAL, renderer.t(), renderer.u());
    renderer.D(jp.co.cyberagent.android.gpuimage.a_2.e_2.CENTER_CROP);
    final OffscreenBuffer sizeAdapter = new OffscreenBuffer(source.getWidth(), source.getHeight());
    sizeAdapter.setRenderer(renderer);
    renderer.z(source, false);
    Bitmap bitmap = sizeAdapter.getBitmap();
    // Teardown comes only after getBitmap has copied the result. Filter, renderer and buffer
    // belong to this call and are never reused.
    filter.destroy();
    renderer.q();
    sizeAdapter.release();
    return bitmap;
  }

  /**
   * Modes match ignoring case. A null or unknown mode gives null.
   */
  public static TwoInputFilter blendModeFor(String mode) {
    if ("Multiply".equalsIgnoreCase(mode)) {
      return new MultiplyBlendFilter();
    } else if ("Normal".equalsIgnoreCase(mode)) {
      return new NormalBlendFilter();
    } else if ("Darken".equalsIgnoreCase(mode)) {
      return new DarkenBlendFilter();
    } else if ("ColorBurn".equalsIgnoreCase(mode)) {
      return new ColorBurnBlendFilter();
    } else if ("LinearBurn".equalsIgnoreCase(mode)) {
      return new LinearBurnBlendFilter();
    } else if ("Lighten".equalsIgnoreCase(mode)) {
      return new LightenBlendFilter();
    } else if ("Screen".equalsIgnoreCase(mode)) {
      return new ScreenBlendFilter();
    } else if ("ColorDodge".equalsIgnoreCase(mode)) {
      return new ColorDodgeBlendFilter();
    } else if ("Add".equalsIgnoreCase(mode)) {
      return new AddBlendFilter();
    } else if ("Overlay".equalsIgnoreCase(mode)) {
      return new OverlayBlendFilter();
    } else if ("SoftLight".equalsIgnoreCase(mode)) {
      return new SoftLightBlendFilter();
    } else if ("HardLight".equalsIgnoreCase(mode)) {
      return new HardLightBlendFilter();
    } else if ("Difference".equalsIgnoreCase(mode)) {
      return new DifferenceBlendFilter();
    } else if ("Exclusion".equalsIgnoreCase(mode)) {
      return new ExclusionBlendFilter();
    } else if ("SUbstract".equalsIgnoreCase(mode)) {
      return new SubtractBlendFilter();
    } else if ("Divide".equalsIgnoreCase(mode)) {
      return new DivideBlendFilter();
    } else if ("LinearLight".equalsIgnoreCase(mode)) {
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
