/*
 * Holds the app's template data in static, insertion-ordered maps: theme names to hex color
 * strings, filter names to packed settings strings and, on request, style names to layout resource
 * IDs. The static initializer fills the first two once, when the class loads. layoutsForStyle
 * rebuilds the third on each call and also stores it in a shared static field. Names match exactly
 * and case-sensitively, and a name with no case yields an empty map.
 */
package app.assets;

import android.util.Log;

import com.github.dorvazo.R;

import java.util.LinkedHashMap;

/**
 * Static template catalog (themes, filters, layouts).
 */
public class TemplateCatalog {

    /**
     * Public and mutable, so any code can change the colors. Keys are theme names and values are
     * #RRGGBB strings that Color.parseColor accepts. Iteration follows the insertion order of the
     * static block.
     */
    public static LinkedHashMap<String, String> themeColors = new LinkedHashMap<String, String>();
    /**
     * Each value packs three fields joined by the letter x: a number, a #RRGGBB color and another
     * number. Splitting on "x" is unambiguous because hex digits never include x.
     */
    public static LinkedHashMap<String, String> filterSettings = new LinkedHashMap<>();
    /**
     * Null until layoutsForStyle runs for the first time. After that it points at the map from the
     * most recent call and is replaced on each call.
     */
    public static LinkedHashMap<String, Integer> templateLayouts;

    static {
        // Nine themes, each with its own key. Classic and Autumn share the same color value.
        // Cartoon has no case in layoutsForStyle, so its layout map comes back empty.
        themeColors.put("Cartoon", "#1D00FF");
        themeColors.put("Floral", "#AFFF07");
        themeColors.put("Travel", "#02FEFF");
        themeColors.put("Classic", "#FF773D");
        themeColors.put("Simple", "#75CEC1");
        themeColors.put("Moment", "#36DDC4");
        themeColors.put("Autumn", "#FF773D");
        themeColors.put("Mothers Day", "#97DD36");
        themeColors.put("Summer", "#9900FF");

        // Five filters. Mayfair, Hudson, Earlybird and Nashville all use #000000 and differ only
        // in their two numbers, while Amaro alone uses another color.
        filterSettings.put("Mayfair", "100x#000000x50");
        filterSettings.put("Amaro", "100x#4B5A82x80");
        filterSettings.put("Hudson", "50x#000000x100");
        filterSettings.put("Earlybird", "100x#000000x80");
        filterSettings.put("Nashville", "20x#000000x100");
    }

    /**
     * Returns a new map on each call, so later calls leave maps handed out earlier unchanged,
     * although the field refers only to the newest one. Each key equals the resource name of the
     * layout ID stored with it.
     */
    public static LinkedHashMap<String, Integer> layoutsForStyle(String typeName) {
        // Builds a fresh map rather than clearing the old one, which keeps earlier results intact.
        templateLayouts = new LinkedHashMap<String, Integer>();
        // Logs every request at error level under the tag "String", whether or not the name
        // matches.
        Log.e("String", "==>" + typeName);
        // Switching on a null String throws NullPointerException, so typeName must not be null.
        // Unknown names find no case, and since there is no default they return the empty map.
        switch (typeName) {
            // Simple uses the artboard layouts, five entries numbered 1 to 5.
            case "Simple":
                templateLayouts.put("template_artboard_1", R.layout.template_artboard_1);
                templateLayouts.put("template_artboard_2", R.layout.template_artboard_2);
                templateLayouts.put("template_artboard_3", R.layout.template_artboard_3);
                templateLayouts.put("template_artboard_4", R.layout.template_artboard_4);
                templateLayouts.put("template_artboard_5", R.layout.template_artboard_5);
                break;
            // Brush has ten layouts and no entry in themeColors.
            case "Brush":
                templateLayouts.put("template_brush_1", R.layout.template_brush_1);
                templateLayouts.put("template_brush_2", R.layout.template_brush_2);
                templateLayouts.put("template_brush_3", R.layout.template_brush_3);
                templateLayouts.put("template_brush_4", R.layout.template_brush_4);
                templateLayouts.put("template_brush_5", R.layout.template_brush_5);
                templateLayouts.put("template_brush_6", R.layout.template_brush_6);
                templateLayouts.put("template_brush_7", R.layout.template_brush_7);
                templateLayouts.put("template_brush_8", R.layout.template_brush_8);
                templateLayouts.put("template_brush_9", R.layout.template_brush_9);
                templateLayouts.put("template_brush_10", R.layout.template_brush_10);
                break;
            // Classic has seven layouts, numbered 1 to 7.
            case "Classic":
                templateLayouts.put("template_classic_1", R.layout.template_classic_1);
                templateLayouts.put("template_classic_2", R.layout.template_classic_2);
                templateLayouts.put("template_classic_3", R.layout.template_classic_3);
                templateLayouts.put("template_classic_4", R.layout.template_classic_4);
                templateLayouts.put("template_classic_5", R.layout.template_classic_5);
                templateLayouts.put("template_classic_6", R.layout.template_classic_6);
                templateLayouts.put("template_classic_7", R.layout.template_classic_7);
                break;
            // Autumn has six layouts, numbered 1 to 6.
            case "Autumn":
                templateLayouts.put("template_autumn_1", R.layout.template_autumn_1);
                templateLayouts.put("template_autumn_2", R.layout.template_autumn_2);
                templateLayouts.put("template_autumn_3", R.layout.template_autumn_3);
                templateLayouts.put("template_autumn_4", R.layout.template_autumn_4);
                templateLayouts.put("template_autumn_5", R.layout.template_autumn_5);
                templateLayouts.put("template_autumn_6", R.layout.template_autumn_6);
                break;
            // The key contains a space, so callers must pass "Mothers Day" exactly. It has five
            // layouts.
            case "Mothers Day":
                templateLayouts.put("template_mothers_day_1", R.layout.template_mothers_day_1);
                templateLayouts.put("template_mothers_day_2", R.layout.template_mothers_day_2);
                templateLayouts.put("template_mothers_day_3", R.layout.template_mothers_day_3);
                templateLayouts.put("template_mothers_day_4", R.layout.template_mothers_day_4);
                templateLayouts.put("template_mothers_day_5", R.layout.template_mothers_day_5);
                break;
            // Summer has five layouts.
            case "Summer":
                templateLayouts.put("template_summer_1", R.layout.template_summer_1);
                templateLayouts.put("template_summer_2", R.layout.template_summer_2);
                templateLayouts.put("template_summer_3", R.layout.template_summer_3);
                templateLayouts.put("template_summer_4", R.layout.template_summer_4);
                templateLayouts.put("template_summer_5", R.layout.template_summer_5);
                break;
            // Holiday maps to the template_us layouts, ten of them, and has no theme color in
            // themeColors.
            case "Holiday":
                templateLayouts.put("template_us_1", R.layout.template_us_1);
                templateLayouts.put("template_us_2", R.layout.template_us_2);
                templateLayouts.put("template_us_3", R.layout.template_us_3);
                templateLayouts.put("template_us_4", R.layout.template_us_4);
                templateLayouts.put("template_us_5", R.layout.template_us_5);
                templateLayouts.put("template_us_6", R.layout.template_us_6);
                templateLayouts.put("template_us_7", R.layout.template_us_7);
                templateLayouts.put("template_us_8", R.layout.template_us_8);
                templateLayouts.put("template_us_9", R.layout.template_us_9);
                templateLayouts.put("template_us_10", R.layout.template_us_10);
                break;
            // Floral maps to the plant layouts in the order 3, 1, 5, 10, 2, 6, 7, 8, 9, 4. Because
            // the map keeps insertion order, iteration yields them in that order rather than by
            // number.
            case "Floral":
                templateLayouts.put("template_plant_3", R.layout.template_plant_3);
                templateLayouts.put("template_plant_1", R.layout.template_plant_1);
                templateLayouts.put("template_plant_5", R.layout.template_plant_5);
                templateLayouts.put("template_plant_10", R.layout.template_plant_10);
                templateLayouts.put("template_plant_2", R.layout.template_plant_2);
                templateLayouts.put("template_plant_6", R.layout.template_plant_6);
                templateLayouts.put("template_plant_7", R.layout.template_plant_7);
                templateLayouts.put("template_plant_8", R.layout.template_plant_8);
                templateLayouts.put("template_plant_9", R.layout.template_plant_9);
                templateLayouts.put("template_plant_4", R.layout.template_plant_4);
                break;
            // Forests has ten layouts and no theme color defined.
            case "Forests":
                templateLayouts.put("template_forests_1", R.layout.template_forests_1);
                templateLayouts.put("template_forests_2", R.layout.template_forests_2);
                templateLayouts.put("template_forests_3", R.layout.template_forests_3);
                templateLayouts.put("template_forests_4", R.layout.template_forests_4);
                templateLayouts.put("template_forests_5", R.layout.template_forests_5);
                templateLayouts.put("template_forests_6", R.layout.template_forests_6);
                templateLayouts.put("template_forests_7", R.layout.template_forests_7);
                templateLayouts.put("template_forests_8", R.layout.template_forests_8);
                templateLayouts.put("template_forests_9", R.layout.template_forests_9);
                templateLayouts.put("template_forests_10", R.layout.template_forests_10);
                break;
            // Birthday has ten layouts and no theme color defined.
            case "Birthday":
                templateLayouts.put("template_birthday_1", R.layout.template_birthday_1);
                templateLayouts.put("template_birthday_2", R.layout.template_birthday_2);
                templateLayouts.put("template_birthday_3", R.layout.template_birthday_3);
                templateLayouts.put("template_birthday_4", R.layout.template_birthday_4);
                templateLayouts.put("template_birthday_5", R.layout.template_birthday_5);
                templateLayouts.put("template_birthday_6", R.layout.template_birthday_6);
                templateLayouts.put("template_birthday_7", R.layout.template_birthday_7);
                templateLayouts.put("template_birthday_8", R.layout.template_birthday_8);
                templateLayouts.put("template_birthday_9", R.layout.template_birthday_9);
                templateLayouts.put("template_birthday_10", R.layout.template_birthday_10);
                break;
            // Moment maps to the template_concise layouts, six entries.
            case "Moment":
                templateLayouts.put("template_concise_1", R.layout.template_concise_1);
                templateLayouts.put("template_concise_2", R.layout.template_concise_2);
                templateLayouts.put("template_concise_3", R.layout.template_concise_3);
                templateLayouts.put("template_concise_4", R.layout.template_concise_4);
                templateLayouts.put("template_concise_5", R.layout.template_concise_5);
                templateLayouts.put("template_concise_6", R.layout.template_concise_6);
                break;
            // Love has nine layouts and no theme color defined.
            case "Love":
                templateLayouts.put("template_love_1", R.layout.template_love_1);
                templateLayouts.put("template_love_2", R.layout.template_love_2);
                templateLayouts.put("template_love_3", R.layout.template_love_3);
                templateLayouts.put("template_love_4", R.layout.template_love_4);
                templateLayouts.put("template_love_5", R.layout.template_love_5);
                templateLayouts.put("template_love_6", R.layout.template_love_6);
                templateLayouts.put("template_love_7", R.layout.template_love_7);
                templateLayouts.put("template_love_8", R.layout.template_love_8);
                templateLayouts.put("template_love_9", R.layout.template_love_9);
                break;
            // Travel has nine layouts.
            case "Travel":
                templateLayouts.put("template_travel_1", R.layout.template_travel_1);
                templateLayouts.put("template_travel_2", R.layout.template_travel_2);
                templateLayouts.put("template_travel_3", R.layout.template_travel_3);
                templateLayouts.put("template_travel_4", R.layout.template_travel_4);
                templateLayouts.put("template_travel_5", R.layout.template_travel_5);
                templateLayouts.put("template_travel_6", R.layout.template_travel_6);
                templateLayouts.put("template_travel_7", R.layout.template_travel_7);
                templateLayouts.put("template_travel_8", R.layout.template_travel_8);
                templateLayouts.put("template_travel_9", R.layout.template_travel_9);
                break;
            // Deserts, the last case, has ten layouts. Each break stops fall-through, so a style
            // never collects another style's layouts.
            case "Deserts":
                templateLayouts.put("template_deserts_1", R.layout.template_deserts_1);
                templateLayouts.put("template_deserts_2", R.layout.template_deserts_2);
                templateLayouts.put("template_deserts_3", R.layout.template_deserts_3);
                templateLayouts.put("template_deserts_4", R.layout.template_deserts_4);
                templateLayouts.put("template_deserts_5", R.layout.template_deserts_5);
                templateLayouts.put("template_deserts_6", R.layout.template_deserts_6);
                templateLayouts.put("template_deserts_7", R.layout.template_deserts_7);
                templateLayouts.put("template_deserts_8", R.layout.template_deserts_8);
                templateLayouts.put("template_deserts_9", R.layout.template_deserts_9);
                templateLayouts.put("template_deserts_10", R.layout.template_deserts_10);
                break;
        }
        // For an unmatched name this is an empty map, not null, so callers can iterate it without
        // a check.
        return templateLayouts;
    }
}
