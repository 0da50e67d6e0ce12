package filters;

import core.FilterGroup;
import blend.ColorMixNode;
import gl.filter.BrightnessFilter;

/**
 * the brightness and edge branches both read the group input; the brightness branch is slot 0 and
 * the edges are slot 1
 */
public class ColorBoostFilter extends FilterGroup {

    public BrightnessFilter saturationFilter;
    public float boost;

    public ColorBoostFilter() {
        boost = 0.2f;
        EdgeFilter edgeFilter = new EdgeFilter(true);

        saturationFilter = new BrightnessFilter(boost);
        ColorMixNode colorMixNode = new ColorMixNode();

        edgeFilter.connectTo(colorMixNode);
        saturationFilter.connectTo(colorMixNode);
        colorMixNode.connectTo(this);

        colorMixNode.setInput(saturationFilter, 0);
        colorMixNode.setInput(edgeFilter, 1);
        addNode(saturationFilter);
        addNode(edgeFilter);
        setOutputNode(colorMixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // only BRIGHTNESS is handled, and 2 restores the default boost of 0.2; other keys are
        // ignored
        if (key.equals(EffectItem.BRIGHTNESS)) {
            boost = value / 10;
            saturationFilter.setBrightness(boost);
        }
    }
}
