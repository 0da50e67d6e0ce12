/*
 * Pairs a filter with an int tag; FilterChain uses 0 for mutexes entries, 9 for auto and 11 for
 * adjust.
 */
package app.history;

import com.evvelix.camera.filter.model.BaseFilter;

import java.io.Serializable;

public class TypedFilter implements Serializable {
    public final int type;
    public final BaseFilter filter;

    public TypedFilter(int type, BaseFilter filter) {
        this.type = type;
        this.filter = filter;
    }
}
