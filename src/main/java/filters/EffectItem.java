package filters;

import app.filter2.FilterItem2;

/**
 * Base of the filters/ presets: the same preset model as FilterItem2 (the built graph in filter and
 * the parameter keys), with the texture kinds under the names these presets use.
 */
public abstract class EffectItem extends FilterItem2 {
    public static final int TEXTURE = TYPE_TEXTURE;
    public static final int MODE = TYPE_OVERLAY;
}
