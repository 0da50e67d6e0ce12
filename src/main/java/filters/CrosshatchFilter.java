package filters;

import android.content.Context;

import core.FilterGroup;
import blend.ColorBlendNode;
import blend.MixNode;
import blend.SumNode;
import effect.RangeMapNode;
import adjust.GainFilter;
import adjust.InvertFilter;
import adjust.TintFilter;

/**
 * softened blends a range-mapped tint with a color boost, otherwise the tint is summed with an
 * inverted copy; both results are mixed with a gain branch
 */
public class CrosshatchFilter extends FilterGroup {
    public float threshold;
    /**
     * field initializers run before the constructor body, so levels 5 and strength 1.3 are already
     * set when the nodes are built
     */
    public int levels = 5;
    public TintFilter colorMatrix;
    public float strength = 1.3f;
    public RangeMapNode posterize;
    public GainFilter outputFilter;


    /**
     * the context is never read here, so callers may pass null
     */
    public CrosshatchFilter(Context context, boolean softened) {
        if (softened) {
            // softened uses threshold 0.6 and range 0.17 to 0.7; the plain variant uses 0.35 and
            // 0.27 to 0.9
            this.threshold = 0.6f;
            this.colorMatrix = new TintFilter(new float[]{this.threshold, this.threshold, this.threshold}, 1);
            ColorBoostFilter colorBoostFilter = new ColorBoostFilter();
            this.posterize = new RangeMapNode(0.17f, 0.7f, this.levels);
            ColorBlendNode colorBlendNode = new ColorBlendNode();
            this.colorMatrix.connectTo(this.posterize);
            this.posterize.connectTo(colorBlendNode);
            colorBoostFilter.connectTo(colorBlendNode);
            // slot 0 is the posterized tint, slot 1 the color boost
            colorBlendNode.setInput(this.posterize, 0);
            colorBlendNode.setInput(colorBoostFilter, 1);
            this.outputFilter = new GainFilter(this.strength);
            MixNode mixNode = new MixNode();
            colorBlendNode.connectTo(mixNode);
            this.outputFilter.connectTo(mixNode);
            mixNode.connectTo(this);
            mixNode.setInput(colorBlendNode, 0);
            mixNode.setInput(this.outputFilter, 1);
            // nodes that read the group input are registered with addNode; posterize and the
            // combiner are only fed internally
            this.addNode(colorBoostFilter);
            this.addNode(this.colorMatrix);
            this.addNode(this.outputFilter);
            this.addInternalNode(this.posterize);
            this.addInternalNode(colorBlendNode);
            this.setOutputNode(mixNode);

        } else {
            this.threshold = 0.35f;
            this.colorMatrix = new TintFilter(new float[]{this.threshold, this.threshold, this.threshold}, 1);
            InvertFilter invertFilter = new InvertFilter();
            this.posterize = new RangeMapNode(0.27f, 0.9f, this.levels);
            SumNode sumNode = new SumNode();
            this.colorMatrix.connectTo(this.posterize);
            this.posterize.connectTo(sumNode);
            invertFilter.connectTo(sumNode);
            sumNode.setInput(this.posterize, 0);
            sumNode.setInput(invertFilter, 1);
            this.outputFilter = new GainFilter(this.strength);
            MixNode mixNode = new MixNode();
            sumNode.connectTo(mixNode);
            this.outputFilter.connectTo(mixNode);
            mixNode.connectTo(this);
            mixNode.setInput(sumNode, 0);
            mixNode.setInput(this.outputFilter, 1);
            this.addNode(invertFilter);
            this.addNode(this.colorMatrix);
            this.addNode(this.outputFilter);
            this.addInternalNode(this.posterize);
            this.addInternalNode(sumNode);
            this.setOutputNode(mixNode);
        }
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT 13 gives the default gain 1.3 and SIZE 2 gives 5 levels (truncated); BRIGHTNESS 6
        // or 3.5 matches the softened or plain threshold
        if (key.equals(EffectItem.AMOUNT)) {
            this.strength = value / 10;
            this.outputFilter.setGain(this.strength);
        } else {
            if (key.equals(EffectItem.SIZE)) {
                this.levels = (int) (3 + value);
                this.posterize.setLevels(this.levels);
            } else {
                if (key.equals(EffectItem.SIZE)) {
                    this.levels = (int) (3 + value);
                    this.posterize.setLevels(this.levels);
                } else {
                    if (key.equals(EffectItem.BRIGHTNESS)) {
                        this.threshold = value / 10;
                        this.colorMatrix.setTint(this.threshold, this.threshold, this.threshold);
                    }

                }
            }
        }
    }



}
