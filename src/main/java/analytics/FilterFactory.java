/*
 * Turns filter descriptions into GPUImage filter objects. createFilter maps a FilterType to a new
 * instance, createFilterByName maps a class-style name onto a FilterType, and createFilterGroup
 * walks a GroupFilter's children, resolved through ResManager, adding one GPU filter per
 * recognized child by way of createLutFilter, createFilterByName or createBlendFilter according to
 * the child's type. Lookup and blend filters get their texture bitmap from
 * ResManager.loadFilterBitmap. Each call builds new filter objects.
 */
package analytics;

import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.filter.model.LutFilter;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import app.filter.convert.GpuLibUtil;
import app.filter5.ResManager;
import app.shader.BurrFilter;
import app.shader.ShakeFilter;
import app.shader.SoulOutFilter;

public class FilterFactory {

  /**
   * Returns a new filter on each call. The cases cover all thirteen FilterType values, so the
   * default branch is reached only if a value is added to the enum without a case here; a null
   * type throws NullPointerException from the switch.
   */
  public static GPUImageFilter createFilter(FilterType type) {
    switch (type) {
      case Grayscale:
        return new GPUImageGrayscaleFilter();
      case TOON:
        return new GPUImageToonFilter();
      case SMOOTH_TOON:
        return new GPUImageSmoothToonFilter();
      case SKETCH:
        return new GPUImageSketchFilter();
      case KUWAHARA:
        return new GPUImageKuwaharaFilter();
      case EMBOSS:
        return new GPUImageEmbossFilter();
      case NORMAL:
        return new GPUImageFilter();
      // The three animated filters have startTimer called before being returned, so callers
      // receive them already running.
      case SHAKE: {
        ShakeFilter filter = new ShakeFilter();
        filter.startTimer();
        return filter;
      }
      case BURR: {
        BurrFilter filter = new BurrFilter();
        filter.startTimer();
        return filter;
      }
      case SOUL_OUT: {
        SoulOutFilter filter = new SoulOutFilter();
        filter.startTimer();
        return filter;
      }
      case SOBEL_EDGE_DETECTION:
        return new GPUImageSobelEdgeDetectionFilter();
      case ThresholdEdge:
        return new GPUImageThresholdEdgeDetectionFilter();
      case ColorInvert:
        return new GPUImageColorInvertFilter();
      default:
        throw new IllegalStateException("No filter of that type!");
    }
  }

  /**
   * Casts to LutFilter without a check, so any other BaseFilter throws ClassCastException; the
   * filter's file names the lookup image loaded through ResManager.
   */
  public static GPUImageFilter createLutFilter(com.evvelix.camera.filter.model.BaseFilter aifxFilter) {
    GPUImageLookupFilter filter = new GPUImageLookupFilter();
    String file = ((LutFilter) aifxFilter).getFile();
    filter.setBitmap(ResManager.getInstance().loadFilterBitmap(file));
    return filter;
  }

  /**
   * Chooses the two-input GPU class from the blend mode via GpuLibUtil, then attaches the overlay
   * image named by the file. Input that is not a BlendFilter returns null.
   */
  public static GPUImageFilter createBlendFilter(com.evvelix.camera.filter.model.BaseFilter aifxFilter) {
    GPUImageTwoInputFilter filter = null;
    if (aifxFilter instanceof BlendFilter) {
      BlendFilter blendFilter = (BlendFilter) aifxFilter;
      filter = GpuLibUtil.blendModeFor(blendFilter.getBlendMode());
      String file = blendFilter.getFile();
      filter.setBitmap(ResManager.getInstance().loadFilterBitmap(file));
    }
    return filter;
  }

  /**
   * A null wrapper returns null; any other non-group wrapper yields a group holding one
   * pass-through filter.
   */
  public static GPUImageFilterGroup createFilterGroup(com.evvelix.camera.filter.model.BaseFilter wrapper) {
    if (wrapper == null)
      return null;
    GPUImageFilterGroup group = new GPUImageFilterGroup();
    if (wrapper instanceof com.evvelix.camera.filter.model.GroupFilter) {
      GroupFilter filter = (GroupFilter) wrapper;
      // Children are added in list order, which is the order the group applies them; types other
      // than LUT, GI and BLEND are skipped.
      List<com.evvelix.camera.filter.model.BaseFilter> children = ResManager.getInstance().buildChildFilters(filter);
      for (int i = 0; i < children.size(); i++) {
        com.evvelix.camera.filter.model.BaseFilter child = children.get(i);
        String type = child.getType();
        // LUT and GI are matched ignoring case, while BLEND must match exactly, so a child typed
        // "blend" is skipped.
        if (type.equalsIgnoreCase("LUT")) {
          GPUImageFilter lutFilter = createLutFilter(child);
          group.addFilter(lutFilter);
        } else if (type.equalsIgnoreCase("GI")) {
          // An id unknown to createFilterByName yields null, which is skipped.
          GPUImageFilter aiFilter = createFilterByName(child.getId());
          if (aiFilter != null) {
            group.addFilter(aiFilter);
          }
        } else if (type.equals("BLEND")) {
          GPUImageFilter blendFilter = createBlendFilter(child);
          group.addFilter(blendFilter);
        }
      }
    } else {
      GPUImageFilter normalFilter = createNormalFilter();
      group.addFilter(normalFilter);
    }

    return group;
  }

  /**
   * Names must match exactly, case included. No name maps to NORMAL, so the pass-through filter
   * comes only from createNormalFilter or createFilter; unknown names return null and a null name
   * throws NullPointerException.
   */
  public static GPUImageFilter createFilterByName(String name) {
    switch (name) {
      case "GPUImageGrayscaleFilter":
        return createFilter(FilterType.Grayscale);
      case "GPUImageSmoothToonFilter":
        return createFilter(FilterType.SMOOTH_TOON);
      case "GPUImageSketchFilter":
        return createFilter(FilterType.SKETCH);
      case "GPUImageEmbossFilter":
        return createFilter(FilterType.EMBOSS);
      case "GPUImageToonFilter":
        return createFilter(FilterType.TOON);
      case "GPUImageKuwaharaFilter":
        return createFilter(FilterType.KUWAHARA);
      case "GPUImageBurrFilter":
        return createFilter(FilterType.BURR);
      case "GPUImageColorInvertFilter":
        return createFilter(FilterType.ColorInvert);
      case "GPUImageShakeFilter":
        return createFilter(FilterType.SHAKE);
      case "GPUImageSoulOutFilter":
        return createFilter(FilterType.SOUL_OUT);
      case "GPUImageSobelEdgeDetectionFilter":
        return createFilter(FilterType.SOBEL_EDGE_DETECTION);
      case "GPUImageThresholdEdgeDetectionFilter":
        return createFilter(FilterType.ThresholdEdge);
      default:
        return null;
    }
  }

  public static GPUImageFilter createNormalFilter() {
    return createFilter(FilterType.NORMAL);
  }

  public enum FilterType {
    NORMAL, SOBEL_EDGE_DETECTION, EMBOSS, KUWAHARA, SKETCH, TOON, SMOOTH_TOON, ThresholdEdge, Grayscale, ColorInvert,
    BURR, SHAKE, SOUL_OUT;

    /**
     * Builds a new array on each call, with the same values in declaration order, so callers may
     * change it freely.
     */
    public static FilterType[] allTypes() {
      return new FilterType[]{NORMAL, SOBEL_EDGE_DETECTION, EMBOSS, KUWAHARA, SKETCH, TOON, SMOOTH_TOON, ThresholdEdge,
          Grayscale, ColorInvert, BURR, SHAKE, SOUL_OUT};
    }
  }
}
