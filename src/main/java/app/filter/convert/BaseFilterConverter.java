/*
 * Base for converters. Subclasses produce a processed bitmap in blend, then applyFilterBlend mixes
 * it over the source by the intensity held in the filter's extra value.
 */
package app.filter.convert;

import android.graphics.Bitmap;

import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.FloatHolder;

import app.filter6.BitmapBlender;
import ai.filter.Logger;

public abstract class BaseFilterConverter implements BitmapBlender {

  public Bitmap applyFilterBlend(BaseFilter filter,
                                 Bitmap src, Bitmap biltmap) {
    Logger.logDebug("BaseFilterConverter --> apply filter id: " + filter.getId());
    if (src == null || biltmap == null) {
      // Returns the processed bitmap, which may be null, when either input is missing.
      return biltmap;
    }
    float mixAlpha = -1f;
    Object extra = filter.getExtra();
    if (extra instanceof FloatHolder) {
      mixAlpha = ((FloatHolder) extra).getValue();
    }
    // The negation makes a missing holder (-1), a negative value and NaN all skip the mix.
    // Example: 0.4 mixes the processed bitmap at 40 percent over src.
    if (!(mixAlpha >= 0)) {
      return biltmap;
    }
    Logger.logDebug("BaseFilterConverter --> adjust apply mixAlpha: intensity= " + mixAlpha);
    return GpuLibUtil.applyMixAlpha(src, biltmap, mixAlpha);
  }
}
