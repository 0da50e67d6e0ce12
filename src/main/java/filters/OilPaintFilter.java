package filters;

import android.content.Context;

import core.FilterGroup;
import blend.MixNode;
import blend.SumNode;
import effect.RangeMapNode;
import smooth.KuwaharaFilter;
import adjust.GainFilter;
import adjust.InvertFilter;
import adjust.TintFilter;

/**
 * Kuwahara output is tinted and range-mapped, then summed with an inverted copy; the sum gets a
 * texture overlay and is mixed with a gain branch
 */
public class OilPaintFilter extends FilterGroup {
    public float strength;
    public KuwaharaFilter kuwahara;
    public RangeMapNode edgeDetect;
    public int radius;
    public TintFilter levels;
    public GainFilter outputFilter;
    public float scale = 1.3f;
    public float sharpness;

    public OilPaintFilter(Context context, int overlayResId, int blendMode) {
        strength = 0.35f;
        radius = 5;
        // the Kuwahara node is built before sharpness gets its value
        kuwahara = new KuwaharaFilter(1, sharpness);
        sharpness = 2f;
        levels = new TintFilter(new float[]{strength, strength, strength}, 1);
        InvertFilter invertFilter = new InvertFilter();
        edgeDetect = new RangeMapNode(0.27f, 0.9f, radius);
        SumNode sumNode = new SumNode();
        kuwahara.connectTo(levels);
        levels.connectTo(edgeDetect);
        edgeDetect.connectTo(sumNode);
        invertFilter.connectTo(sumNode);
        // slots fix the sum order: edge map in slot 0, inverted image in slot 1
        sumNode.setInput(edgeDetect, 0);
        sumNode.setInput(invertFilter, 1);

        ImageFilter imageFilter = new ImageFilter(context, overlayResId, blendMode);

        outputFilter = new GainFilter(scale);
        sumNode.connectTo(imageFilter);
        MixNode mixNode = new MixNode();
        imageFilter.connectTo(mixNode);
        outputFilter.connectTo(mixNode);
        mixNode.connectTo(this);
        mixNode.setInput(imageFilter, 0);
        mixNode.setInput(outputFilter, 1);

        // kuwahara, invert and gain have no upstream node in this group, so they are the entry
        // nodes; the rest are only fed by other nodes
        addNode(kuwahara);
        addNode(invertFilter);
        addInternalNode(levels);
        addNode(outputFilter);
        addInternalNode(sumNode);
        addInternalNode(imageFilter);
        addInternalNode(edgeDetect);
        setOutputNode(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT 13 gives scale 1.3, SIZE 2 gives radius 5, and BRIGHTNESS 6 gives 0.2 + 6/40 =
        // 0.35, matching the defaults; SIZE is truncated, so 2.7 also gives 5
        if (key.equals(EffectItem.AMOUNT)) {
            scale = value / 10;
        } else if (key.equals(EffectItem.SIZE)) {
            radius = (int) (3 + value);
        } else if (key.equals(EffectItem.BRIGHTNESS)) {
            strength = 0.2f + value / 40;
        } else if (key.equals(EffectItem.CONTRAST)) {
            sharpness = value;
        }
    }
}
