/* Stand-in for the GL image-processing framework: a filter with several input textures. The source
 * registered at each location is kept as the code sets it; nothing is drawn. */
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MultiInputFilter extends BasicFilter {
    protected final int numOfInputs;
    protected final List<GLTextureOutputRenderer> filterLocations = new ArrayList<>();

    public MultiInputFilter(int numOfInputs) {
        this.numOfInputs = numOfInputs;
    }

    public void registerFilterLocation(GLTextureOutputRenderer filter) {
        if (!filterLocations.contains(filter)) {
            filterLocations.add(filter);
        }
    }

    public void registerFilterLocation(GLTextureOutputRenderer filter, int location) {
        filterLocations.remove(filter);
        filterLocations.add(Math.min(location, filterLocations.size()), filter);
    }

    public void clearRegisteredFilterLocations() {
        filterLocations.clear();
    }

    public List<GLTextureOutputRenderer> getFilterLocations() {
        return filterLocations;
    }
}
