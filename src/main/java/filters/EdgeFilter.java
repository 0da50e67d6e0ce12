package filters;

import core.FilterGroup;
import core.GpuFilterBase;
import blend.LumaBlendNode;
import blend.MultiplyBlendNode;
import effect.GradientNode;
import adjust.GainFilter;

/**
 * the gradient and gain branches both read the group input; softened picks a luma blend, otherwise
 * a multiply blend
 */
public class EdgeFilter extends FilterGroup {

    public EdgeFilter(boolean softened) {
        GradientNode gradientNode = new GradientNode();
        GainFilter gainFilter = new GainFilter(1.4f);
        GpuFilterBase blendNode;
        if (softened) {
            blendNode = new LumaBlendNode();
        } else {
            blendNode = new MultiplyBlendNode();
        }

        gradientNode.connectTo(blendNode);
        gainFilter.connectTo(blendNode);
        blendNode.connectTo(this);

        // slot 0 is the gradient, slot 1 the gain-boosted image
        blendNode.setInput(gradientNode, 0);
        blendNode.setInput(gainFilter, 1);

        addNode(gradientNode);
        addNode(gainFilter);
        setOutputNode(blendNode);
    }
}
