/*
 * Maps a filter level to the string resource for its display name and to the drawable for its
 * thumbnail; FilterAdapter calls both with each item's level.
 */
package app.filter;

import com.evvelix.android.ai.camera.R;

public class FilterResources {
    /**
     * Covers levels 0 to 26; any other level, including -1, matches no case and keeps the
     * filter_none default, the same result as level 0.
     */
    static public int getFilterNameRes(int level) {
        int id = R.string.filter_none;
        // The two switches must stay in step: a new level needs a case in each, or its name and
        // thumbnail fall back separately. The strip built by FilterFragment uses levels 0, 2, 3,
        // 4, 9, 10, 11, 12, 15 and 17.
        switch (level) {
            case 0:
                id = R.string.filter_none;
                break;
            case 1:
                id = R.string.filter_fairytale;
                break;
            case 2:
                id = R.string.filter_sunrise;
                break;
            case 3:
                id = R.string.filter_sunset;
                break;
            case 4:
                id = R.string.filter_whitecat;
                break;
            case 5:
                id = R.string.filter_blackcat;
                break;
            case 6:
                id = R.string.filter_beauty;
                break;
            case 7:
                id = R.string.filter_skinwhiten;
                break;
            case 8:
                id = R.string.filter_healthy;
                break;
            case 9:
                id = R.string.filter_sweets;
                break;
            case 10:
                id = R.string.filter_romance;
                break;
            case 11:
                id = R.string.filter_sakura;
                break;
            case 12:
                id = R.string.filter_warm;
                break;
            case 13:
                id = R.string.filter_antique;
                break;
            case 14:
                id = R.string.filter_nostalgia;
                break;
            case 15:
                id = R.string.filter_calm;
                break;
            case 16:
                id = R.string.filter_latte;
                break;
            case 17:
                id = R.string.filter_tender;
                break;
            case 18:
                id = R.string.filter_cool;
                break;
            case 19:
                id = R.string.filter_emerald;
                break;
            case 20:
                id = R.string.filter_evergreen;
                break;
            case 21:
                id = R.string.filter_crayon;
                break;
            case 22:
                id = R.string.filter_sketch;
                break;
            case 23:
                id = R.string.filter_amaro;
                break;
            case 24:
                id = R.string.filter_brannan;
                break;
            case 25:
                id = R.string.filter_brooklyn;
                break;
            case 26:
                id = R.string.filter_Earlybird;
                break;
        }
        return id;
    }

    /**
     * Drawables are numbered one above the level, so level 0 gives filter_1 and level 26 gives
     * filter_27; unlisted levels fall back to filter_1, matching level 0.
     */
    static public int getFilterDrawableRes(int level) {
        int id = R.drawable.filter_1;
        switch (level) {
            case 0:
                id = R.drawable.filter_1;
                break;
            case 1:
                id = R.drawable.filter_2;
                break;
            case 2:
                id = R.drawable.filter_3;
                break;
            case 3:
                id = R.drawable.filter_4;
                break;
            case 4:
                id = R.drawable.filter_5;
                break;
            case 5:
                id = R.drawable.filter_6;
                break;
            case 6:
                id = R.drawable.filter_7;
                break;
            case 7:
                id = R.drawable.filter_8;
                break;
            case 8:
                id = R.drawable.filter_9;
                break;
            case 9:
                id = R.drawable.filter_10;
                break;
            case 10:
                id = R.drawable.filter_11;
                break;
            case 11:
                id = R.drawable.filter_12;
                break;
            case 12:
                id = R.drawable.filter_13;
                break;
            case 13:
                id = R.drawable.filter_14;
                break;
            case 14:
                id = R.drawable.filter_15;
                break;
            case 15:
                id = R.drawable.filter_16;
                break;
            case 16:
                id = R.drawable.filter_17;
                break;
            case 17:
                id = R.drawable.filter_18;
                break;
            case 18:
                id = R.drawable.filter_19;
                break;
            case 19:
                id = R.drawable.filter_20;
                break;
            case 20:
                id = R.drawable.filter_21;
                break;
            case 21:
                id = R.drawable.filter_22;
                break;
            case 22:
                id = R.drawable.filter_23;
                break;
            case 23:
                id = R.drawable.filter_24;
                break;
            case 24:
                id = R.drawable.filter_25;
                break;
            case 25:
                id = R.drawable.filter_26;
                break;
            case 26:
                id = R.drawable.filter_27;
                break;
        }
        return id;
    }
}
