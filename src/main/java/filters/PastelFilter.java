package filters;

import core.FilterGroup;
import blend.MixNode;
import blend.SumNode;
import effect.RangeMapNode;
import adjust.GainFilter;
import adjust.TintFilter;

/**
 * tint and range mapping are summed with a color boost branch, then mixed with a gain branch
 */
public class PastelFilter extends FilterGroup {

    public float threshold;
    public int levels = 6;
    public TintFilter colorMatrix;
    public float strength;
    public RangeMapNode posterize;
    public GainFilter outputFilter;

    public PastelFilter() {
        threshold = 0.4f;
        colorMatrix = new TintFilter(new float[]{threshold, threshold, threshold}, 1);
        strength = 1.2f;

        ColorBoostFilter colorBoostFilter = new ColorBoostFilter();
        // levels comes from a field initializer, so it already holds 6 when this node is built
        posterize = new RangeMapNode(0.27f, 1f, this.levels);
        SumNode sumNode = new SumNode();

        colorMatrix.connectTo(posterize);

        posterize.connectTo(sumNode);
        colorBoostFilter.connectTo(sumNode);
        sumNode.setInput(posterize, 0);
        sumNode.setInput(colorBoostFilter, 1);

        outputFilter = new GainFilter(strength);
        MixNode mixNode = new MixNode();

        sumNode.connectTo(mixNode);
        outputFilter.connectTo(mixNode);
        mixNode.connectTo(this);

        mixNode.setInput(sumNode, 0);
        mixNode.setInput(outputFilter, 1);

        addNode(colorBoostFilter);
        addNode(colorMatrix);
        addNode(outputFilter);
        addInternalNode(posterize);
        addInternalNode(sumNode);

        setOutputNode(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT 12 gives the default gain 1.2, SIZE 3 gives 6 levels (truncated to int), and
        // BRIGHTNESS 4 gives threshold 0.4
        if (key.equals(EffectItem.AMOUNT)) {
            strength = value / 10;
            outputFilter.setGain(strength);
        } else {
            if (key.equals(EffectItem.SIZE)) {
                levels = (int) (3 + value);
                posterize.setLevels(levels);
            } else {
                if (key.equals(EffectItem.BRIGHTNESS)) {
                    threshold = value / 10;
                    colorMatrix.setTint(threshold, threshold, threshold);
                }
            }
        }
    }
}
