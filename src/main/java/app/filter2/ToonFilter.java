/*
 * Runs the input through a box blur, then edge detection, then a EmbossFilter, and finally a
 * TextureOverlayItem that uses the drawingtool1 drawable and produces the group's output. The blur
 * is the only entry filter, the edge and highlight stages are side filters, and the overlay is the
 * terminal filter.
 */
package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.processing.BoxBlurFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.effect.EmbossFilter;

public class ToonFilter extends GroupFilter {
    /**
     * Holds AMOUNT as value / 10; for example, a value of 10 gives 1.0.
     */
    public float scale = 1.0f;
    public SaturationFilter levelFilter;

    public ToonFilter(Context context) {
        super();


        // Despite the variable name, this is a BoxBlurFilter. It smooths the picture before the
        // edge detector runs, so small-scale noise is less likely to be picked up as edges.
        BoxBlurFilter bilateralFilter = new BoxBlurFilter(1, 5f);

        TextureOverlayItem overlayFilter = new TextureOverlayItem(context, R.drawable.drawingtool1, 2, FilterItem2.TYPE_TEXTURE, true);

        SmoothToonFilter edgeFilter = new SmoothToonFilter(0.3f, 1.0f, 45.0f);
        EmbossFilter highlightFilter = new EmbossFilter(2);

        // Order of the linear chain: blur, then edges, then highlight, then overlay, then this
        // group.
        bilateralFilter.addTarget(edgeFilter);
        edgeFilter.addTarget(highlightFilter);
        highlightFilter.addTarget(overlayFilter);
        overlayFilter.addTarget(this);

        registerInitialFilter(bilateralFilter);
        registerFilter(highlightFilter);
        registerFilter(edgeFilter);
        registerTerminalFilter(overlayFilter);
    }

    @Override
    public void setParameter(String tag, float value) {
        if (tag.equals(FilterItem2.AMOUNT)) {  // 强度

            scale = value / 10f;
            if (levelFilter != null) {
                levelFilter.setSaturation(scale);
            }
        } else if (tag.equals(FilterItem2.SIZE)) {  // 边缘界限

        }
    }
}
