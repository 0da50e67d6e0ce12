/*
 * Chains the FilterChain colour stage into an SmoothToonFilter and then into a
 * ContrastFilter(2.0f), which is the group's output. The FilterChain is the only entry filter and
 * receives every setParameter tag, so brightness, saturation and contrast adjust the picture
 * before edge detection, while the edge and contrast stages keep fixed settings.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.ContrastFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class SoftFilterGroup extends GroupFilter {
    public FilterChain shader = new FilterChain();

    public SoftFilterGroup(Context context)
    {
        super();

        SmoothToonFilter edgeFilter = new SmoothToonFilter(0.35f,0.5f,4.0f);

        ContrastFilter contrastFilter = new ContrastFilter(2.0f);


        shader.addTarget(edgeFilter);

        edgeFilter.addTarget(contrastFilter);
        contrastFilter.addTarget(this);

        registerInitialFilter(shader);
        registerFilter(edgeFilter);
        registerTerminalFilter(contrastFilter);

    }

    @Override
    public void setParameter(String tag, float value) {
        shader.setParameter(tag, value);
    }
}
