/* Stand-in for the GL image-processing framework: a filter made of a graph of filters. Initial filters
 * take the group's input, the terminal filter's output is the group's output; the graph is kept as
 * registered. The terminal filter targets the group, which hands on to its own targets. */
package project.android.imageprocessing.filter;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

import java.util.ArrayList;
import java.util.List;

public class GroupFilter extends BasicFilter {
    protected final List<BasicFilter> initialFilters = new ArrayList<>();
    protected final List<BasicFilter> filters = new ArrayList<>();
    protected final List<BasicFilter> terminalFilters = new ArrayList<>();

    protected void registerInitialFilter(BasicFilter filter) {
        initialFilters.add(filter);
        filters.add(filter);
    }

    protected void registerFilter(BasicFilter filter) {
        filters.add(filter);
    }

    protected void registerTerminalFilter(BasicFilter filter) {
        terminalFilters.add(filter);
        filters.add(filter);
    }

    public List<BasicFilter> getInitialFilters() {
        return initialFilters;
    }

    public List<BasicFilter> getFilters() {
        return filters;
    }

    public List<BasicFilter> getTerminalFilters() {
        return terminalFilters;
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (terminalFilters.contains(source)) {
            super.newTextureReady(texture, source, newData);
        } else {
            for (BasicFilter filter : initialFilters) {
                filter.newTextureReady(texture, source, newData);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        for (BasicFilter filter : filters) {
            filter.destroy();
        }
    }
}
