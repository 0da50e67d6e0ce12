/*
 * Group filter that runs the input in one line through a BoxBlurFilter, a SmoothToonFilter and an
 * EmbossFilter. A TextureOverlayItem using the drawingtool1 drawable, with argument 2, the TEXTURE
 * key and flag true, produces the group output.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.effect.EmbossFilter;
import project.android.imageprocessing.filter.processing.BoxBlurFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

import com.github.dorvazo.R;
import app.filter2.TextureOverlayItem;

public class GlowFilter extends GroupFilter {

    public SaturationFilter outputFilter;
    public float glowStrength;

    public GlowFilter(Context context) {
        glowStrength = 1;
        BoxBlurFilter kuwaharaFilter = new BoxBlurFilter(1, 5f);
        TextureOverlayItem textureFilter = new TextureOverlayItem(context, R.drawable.drawingtool1, 2, EffectItem.TEXTURE, true);
        SmoothToonFilter edgeDetect = new SmoothToonFilter(0.3f, 1f, 45f);
        EmbossFilter sharpenNode = new EmbossFilter(2);
        kuwaharaFilter.addTarget( edgeDetect);
        edgeDetect.addTarget(sharpenNode);
        sharpenNode.addTarget(textureFilter);
        textureFilter.addTarget(this);
        registerInitialFilter(kuwaharaFilter);
        registerFilter(sharpenNode);
        registerFilter(edgeDetect);
        registerTerminalFilter(textureFilter);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT stores value/10 in glowStrength and forwards it only while outputFilter is
        // non-null. SIZE and all other keys change nothing.
        if (key.equals(EffectItem.AMOUNT)) {
            glowStrength = value / 10;
            if (this.outputFilter != null) {
                this.outputFilter.setSaturation(glowStrength);
            }
        } else {
            if (key.equals(EffectItem.SIZE)) {
            }
        }
    }
}
