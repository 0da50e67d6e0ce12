package analytics;

import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.filter.model.LutFilter;

import java.util.List;

import mc.b0_2;
import mc.e0_2;
import mc.j_2;
import mc.p0_2;
import mc.q0_2;
import mc.q_2;
import mc.r0_2;
import mc.t_2;
import mc.u_2;
import mc.w0_2;
import mc.w_2;
import mc.x0_2;
import mc.y0_2;

import app.filter.convert.GpuLibUtil;
import app.filter5.ResManager;
import app.shader.BurrFilter;
import app.shader.ShakeFilter;
import app.shader.SoulOutFilter;

/**
 * Turns FilterType values and filter config models into filter instances.
 */
public class FilterFactory {

  public static t_2 createFilter(FilterType type) {
    switch (type) {
      case Grayscale:
        return new w_2();
      case TOON:
        return new x0_2();
      case SMOOTH_TOON:
        return new q0_2();
      case SKETCH:
        return new p0_2();
      case KUWAHARA:
        return new b0_2();
      case EMBOSS:
        return new q_2();
      case NORMAL:
        return new t_2();
      // Timer-based filters are returned with startTimer() already called, so callers get them
      // running.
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
        return new r0_2();
      case ThresholdEdge:
        return new w0_2();
      case ColorInvert:
        return new j_2();
      // Every FilterType constant has a case, so this is reached only by a constant added without
      // one. A null type throws NullPointerException at the switch.
      default:
        throw new IllegalStateException("No filter of that type!");
    }
  }

  /**
   * The argument must be a LutFilter, or the cast throws ClassCastException. The bitmap is loaded
   * by file name through ResManager.
   */
  public static t_2 createLutFilter(com.evvelix.camera.filter.model.BaseFilter aifxFilter) {
    e0_2 filter = new e0_2();
    String file = ((LutFilter) aifxFilter).getFile();
    filter.A(ResManager.getInstance().loadFilterBitmap(file));
    return filter;
  }

  /**
   * Returns null when the argument is not a BlendFilter.
   */
  public static t_2 createBlendFilter(com.evvelix.camera.filter.model.BaseFilter aifxFilter) {
    y0_2 filter = null;
    if (aifxFilter instanceof BlendFilter) {
      BlendFilter blendFilter = (BlendFilter) aifxFilter;
      filter = GpuLibUtil.blendModeFor(blendFilter.getBlendMode());
      String file = blendFilter.getFile();
      filter.A(ResManager.getInstance().loadFilterBitmap(file));
    }
    return filter;
  }

  /**
   * Null input gives null, and a non-group filter gives a group holding one normal filter.
   * Children are added in list order. "LUT" and "GI" match case-insensitively, "BLEND" only
   * exactly, and other types are skipped.
   */
  public static u_2 createFilterGroup(com.evvelix.camera.filter.model.BaseFilter wrapper) {
    if (wrapper == null)
      return null;
    u_2 group = new u_2();
    if (wrapper instanceof com.evvelix.camera.filter.model.GroupFilter) {
      GroupFilter filter = (GroupFilter) wrapper;
      List<com.evvelix.camera.filter.model.BaseFilter> children = ResManager.getInstance().buildChildFilters(filter);
      for (int i = 0; i < children.size(); i++) {
        com.evvelix.camera.filter.model.BaseFilter child = children.get(i);
        String type = child.getType();
        if (type.equalsIgnoreCase("LUT")) {
          t_2 lutFilter = createLutFilter(child);
          group.y(lutFilter);
        } else if (type.equalsIgnoreCase("GI")) {
          // An id unknown to createFilterByName yields null, which is passed to y as is.
          t_2 aiFilter = createFilterByName(child.getId());
          group.y(aiFilter);
        } else if (type.equals("BLEND")) {
          t_2 blendFilter = createBlendFilter(child);
          group.y(blendFilter);
        }
      }
    } else {
      t_2 normalFilter = createNormalFilter();
      group.y(normalFilter);
    }

    return group;
  }

  /**
   * Unknown names return null, and a null name throws NullPointerException from the String switch.
   * NORMAL has no name here and is reached only through createNormalFilter.
   */
  public static t_2 createFilterByName(String name) {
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

  public static t_2 createNormalFilter() {
    return createFilter(FilterType.NORMAL);
  }

  public enum FilterType {
    NORMAL, SOBEL_EDGE_DETECTION, EMBOSS, KUWAHARA, SKETCH, TOON, SMOOTH_TOON, ThresholdEdge, Grayscale, ColorInvert,
    BURR, SHAKE, SOUL_OUT;

    /**
     * Returns a new array in declaration order, so a new constant must be added here as well.
     */
    public static FilterType[] allTypes() {
      return new FilterType[]{NORMAL, SOBEL_EDGE_DETECTION, EMBOSS, KUWAHARA, SKETCH, TOON, SMOOTH_TOON, ThresholdEdge,
          Grayscale, ColorInvert, BURR, SHAKE, SOUL_OUT};
    }
  }
}
