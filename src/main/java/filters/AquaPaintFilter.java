package filters;

import android.content.Context;

import core.FilterGroup;
import blend.MixNode;
import effect.RangeMapNode;
import smooth.BlurFilter;
import adjust.GainFilter;

import com.github.dorvazo.R;

/**
 * blur, range mapping and a halftone pattern feed slot 0 of the mix; a gain branch feeds slot 1
 */
public class AquaPaintFilter extends FilterGroup {

    public float paintAmount;
    public float strength;
    public BlurFilter paintMatrix;
    public GainFilter blurFilter;

    public AquaPaintFilter(Context context) {
        paintAmount = 4f;
        strength = 1f;
        paintMatrix = new BlurFilter(2, paintAmount);
        HalftoneFilter halftoneFilter = new HalftoneFilter(context, R.drawable.aquapaint, 1);
        RangeMapNode rangeMapNode = new RangeMapNode(0.01f, 1f, 25f);
        blurFilter = new GainFilter(strength);
        paintMatrix.connectTo(rangeMapNode);
        rangeMapNode.connectTo(halftoneFilter);
        MixNode mixNode = new MixNode();
        halftoneFilter.connectTo(mixNode);
        blurFilter.connectTo( mixNode);
        mixNode.setInput(halftoneFilter, 0);
        mixNode.setInput(blurFilter, 1);
        mixNode.connectTo(this);
        addNode(paintMatrix);
        addNode(blurFilter);
        addInternalNode(rangeMapNode);
        addInternalNode(halftoneFilter);
        setOutputNode(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT 10 gives the default gain 1.0; CONTRAST is used raw as the blur amount, so 4
        // restores the default; other keys are ignored
        if (key.equals(EffectItem.AMOUNT)) {
            strength = value / 10;
            blurFilter.setGain(strength);
        } else {
            if (key.equals(EffectItem.CONTRAST)) {
                paintAmount = value;
                paintMatrix.setAmount(paintAmount);
            }

        }
    }
}
