package filters;

import android.content.Context;

import core.FilterGroup;
import effect.DilateNode;
import effect.RangeMapNode;

/**
 * color adjustment, range mapping and dilation form a chain; every parameter goes to the color
 * adjustment
 */
public class InkFilter extends FilterGroup {

    public ColorAdjustFilter colorAdjust;

    public InkFilter(Context context) {
        colorAdjust = new ColorAdjustFilter();
        RangeMapNode rangeMapNode = new RangeMapNode(0.35f, 0.5f, 4f);
        DilateNode dilateNode = new DilateNode(2f);
        colorAdjust.connectTo(rangeMapNode);
        rangeMapNode.connectTo(dilateNode);
        dilateNode.connectTo( this);
        addNode(colorAdjust);
        addInternalNode(rangeMapNode);
        setOutputNode(dilateNode);
    }

    @Override
    public void setParameter(String key, float value) {
        colorAdjust.setParameter(key, value);
    }
}
