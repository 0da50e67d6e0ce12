/*
 * Renders a bitmap for one filter by choosing a GpuLibUtil call from the filter's runtime type,
 * then passes the result through applyFilterBlend to mix it with src by intensity. A type that
 * matches no branch, or a missing input bitmap or id, leaves the result null, and applyFilterBlend
 * then returns null.
 */
package app.filter.convert;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evvelix.camera.bean.config.Adjust;
import com.evvelix.camera.filter.model.AdjustFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.GroupBlendFilter;
import com.evvelix.camera.filter.model.LutFilter;
import com.evvelix.camera.filter.model.NamedFilter;
import com.evvelix.camera.filter.model.OpacityFilter;

import ai.filter.Logger;

public class GpuFilterConverter extends BaseFilterConverter {

  @Override
  public Bitmap blend(Bitmap src, Bitmap pre, BaseFilter filter) {
    long startTime = System.currentTimeMillis();
    Bitmap bitmap = null;
    if (filter instanceof BlendFilter) {
      // This check sits inside the BlendFilter branch. Here pre is the base and src is the layer
      // blended onto it, the reverse of the file-based case.
      if (filter instanceof GroupBlendFilter) {
        String blendMode = ((GroupBlendFilter) filter).getBlendMode();
        Logger.logDebug("GpuFilterConverter BlendFilter group: blendmode= " + blendMode);
        bitmap = GpuLibUtil.applyBlend(pre, src, blendMode);
      } else {
        BlendFilter blend = (BlendFilter) filter;
        // The blend layer comes from the filter itself, and src is the base.
        Bitmap fileBitmap = blend.getBlendBitmap();
        if (fileBitmap == null) {
          Logger.logError("GpuFilterConverter BlendFilter failed: fileBitmap is null");
        } else {
          String blendMode = blend.getBlendMode();
          Logger.logDebug("GpuFilterConverter BlendFilter: blendmode= " + blendMode);
          bitmap = GpuLibUtil.applyBlend(src, fileBitmap, blendMode);
        }
      }
    } else if (filter instanceof LutFilter) {
      Bitmap lutBitmap = ((LutFilter) filter).getLutBitmap();
      if (lutBitmap == null) {
        Logger.logError("GpuFilterConverter LutFilter failed: lut bitmap is null");
      } else {
        bitmap = GpuLibUtil.applyLut(src, lutBitmap);
      }
    } else if (filter instanceof NamedFilter) {
      String id = filter.getId();
      if (TextUtils.isEmpty(id)) {
        Logger.logError("GpuFilterConverter GpuFilter failed: id is empty");
      } else {
        bitmap = GpuLibUtil.applyGpuFilter(src, id);
      }
    } else if (filter instanceof OpacityFilter) {
      // Progress is a percentage: 60 gives a mix of 0.6 of src over pre.
      float alpha = filter.getProgress() / 100f;
      bitmap = GpuLibUtil.applyMixAlpha(pre, src, alpha);
    } else if (filter instanceof AdjustFilter) {
      Adjust adjust = ((AdjustFilter) filter).getAdjust();
      // The filter's progress is passed straight to applyAdjust as the position on the adjust's 0
      // to rangeSize scale.
      bitmap = GpuLibUtil.applyAdjust(src, adjust,
          filter.getProgress());
    }
    Logger.logDebug("GpuFilterConverter convert \u7c7b\u578b: " + filter.getType()
        + " \u8017\u65f6: " + (System.currentTimeMillis()
        - startTime) + " ms");
    // Both the null result and the intensity mix are handled in applyFilterBlend.
    return applyFilterBlend(filter, src, bitmap);
  }
}
