package filters;

import android.content.Context;

import core.FilterGroup;
import effect.RangeMapNode;
import effect.SharpenNode;
import smooth.KuwaharaFilter;
import adjust.GainFilter;

import com.github.dorvazo.R;

/**
 * Kuwahara smoothing, range mapping and sharpening are chained in front of a texture filter, which
 * is the group output
 */
public class GlowFilter extends FilterGroup {

    public GainFilter outputFilter;
    public float glowStrength;

    public GlowFilter(Context context) {
        glowStrength = 1;
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 5f);
        TextureFilter textureFilter = new TextureFilter(context, R.drawable.drawingtool1, 2, EffectItem.TEXTURE, true);
        RangeMapNode edgeDetect = new RangeMapNode(0.3f, 1f, 45f);
        SharpenNode sharpenNode = new SharpenNode(2);
        kuwaharaFilter.connectTo( edgeDetect);
        edgeDetect.connectTo(sharpenNode);
        sharpenNode.connectTo(textureFilter);
        textureFilter.connectTo(this);
        // only the Kuwahara node takes the group input; every other node sits behind it in the
        // chain
        addNode(kuwaharaFilter);
        addInternalNode(sharpenNode);
        addInternalNode(edgeDetect);
        setOutputNode(textureFilter);
    }

    @Override
    public void setParameter(String key, float value) {
        if (key.equals(EffectItem.AMOUNT)) {
            glowStrength = value / 10;
            this.outputFilter.setGain(glowStrength);
        } else {
            if (key.equals(EffectItem.SIZE)) {
            }
        }
    }
}
