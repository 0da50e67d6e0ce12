/*
 * Runs a config-string filter over a bitmap with the CGE native library, then passes the source
 * and the filtered bitmap together to the inherited applyFilterBlend step.
 */
package app.filter.convert;

import android.graphics.Bitmap;

import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.ConfigFilter;
import com.evvelix.camera.filter.model.FloatHolder;

import ai.filter.Logger;

import org.wysaid.nativePort.CGENativeLibrary;

public class GpuFilterConverter2 extends BaseFilterConverter {

    @Override
    public Bitmap blend(Bitmap src, Bitmap effectBmp, BaseFilter filter) {
        Bitmap result = null;
        if (filter instanceof ConfigFilter) {
            String config = ((ConfigFilter) filter).getConfigString();
            float intensity = 1f;
            Object extraValue = filter.getExtra();
            // Intensity stays 1 unless the filter's extra value is a FloatHolder; in this method
            // it appears only in the log message.
            if(extraValue instanceof FloatHolder){
                intensity =  ((FloatHolder) extraValue ).getValue();
            }
            Logger.logDebug("GpuPlusFilterConverter convert: config=" + config + " intensity= " + intensity );
            // The native filter runs at full strength: applyFilterBlend mixes the intensity in once.
            result = CGENativeLibrary.filterImage_MultipleEffects(src, config, 1f);
        }
        // For a filter that is not a ConfigFilter, result is still null here, so applyFilterBlend
        // gets a null filtered bitmap.
        result = applyFilterBlend(filter,src, result);
        return result;
    }
}
