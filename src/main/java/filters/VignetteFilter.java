package filters;

import core.FilterGroup;
import effect.ChannelMixNode;

/**
 * every parameter key is routed to the color adjustment, which feeds the channel mix output node
 */
public class VignetteFilter extends FilterGroup {

    public ColorAdjustFilter colorAdjust = new ColorAdjustFilter();

    public VignetteFilter() {
        ChannelMixNode channelMixNode = new ChannelMixNode(5);

        colorAdjust.connectTo(channelMixNode);
        channelMixNode.connectTo(this);
        
        addNode(colorAdjust);
        setOutputNode(channelMixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        colorAdjust.setParameter(key, value);
    }
}
