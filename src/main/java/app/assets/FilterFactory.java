package app.assets;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * The story maker's photo looks (the "Normal" tab of FiltersFragment). Each look is a colour
 * matrix that GPUImage mixes with the photo by an intensity from 0 (photo unchanged) to 1.
 */
public class FilterFactory {

    /** One look: rows of four weights (red, green, blue, alpha in) for red, green, blue and alpha out. */
    public static class FilterInfo {
        public final float[] colorMatrix;

        public FilterInfo(float[] colorMatrix) {
            this.colorMatrix = colorMatrix;
        }
    }

    /** The looks in display order; names.get(i) is the name of infos.get(i). */
    public static class FilterCatalog {
        public final List<String> names = new ArrayList<>();
        public final List<FilterInfo> infos = new ArrayList<>();

        void add(String name, float... colorMatrix) {
            names.add(name);
            infos.add(new FilterInfo(colorMatrix));
        }
    }

    public static FilterCatalog loadCatalog() {
        FilterCatalog catalog = new FilterCatalog();
        catalog.add("Sepia", .3588f, .7044f, .1368f, 0, .2990f, .5870f, .1140f, 0, .2392f, .4696f, .0912f, 0, 0, 0, 0, 1);
        catalog.add("Moon", .3f, .6f, .1f, 0, .3f, .6f, .1f, 0, .3f, .6f, .1f, 0, 0, 0, 0, 1);
        catalog.add("Mayfair", 1.1f, 0, 0, 0, 0, 1f, 0, 0, 0, 0, .9f, 0, 0, 0, 0, 1);
        catalog.add("Amaro", 1.05f, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 1.15f, 0, 0, 0, 0, 1);
        catalog.add("Hudson", .9f, 0, 0, 0, 0, 1f, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 1);
        catalog.add("Earlybird", 1f, .1f, 0, 0, .05f, .9f, .05f, 0, 0, .1f, .75f, 0, 0, 0, 0, 1);
        catalog.add("Nashville", 1.1f, 0, .05f, 0, 0, .95f, .05f, 0, .05f, 0, .8f, 0, 0, 0, 0, 1);
        return catalog;
    }

    /**
     * A lookup image, when given, is used in place of the look's colour matrix.
     */
    public static GPUImageFilter createFilter(Context context, FilterInfo info, float intensity, Bitmap lookupImage) {
        if (lookupImage != null) {
            GPUImageLookupFilter lookup = new GPUImageLookupFilter(intensity);
            lookup.setBitmap(lookupImage);
            return lookup;
        }
        return new GPUImageColorMatrixFilter(intensity, info.colorMatrix);
    }

    /**
     * The last pass of every result: the bitmap in the pixel format given (the same bitmap when it
     * already has it).
     */
    public Bitmap apply(Context context, Bitmap bitmap, Bitmap.Config config) {
        return bitmap.getConfig() == config ? bitmap : bitmap.copy(config, false);
    }
}
