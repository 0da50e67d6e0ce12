package app.media2;

import android.content.Context;

/**
 * Whether the save intro has been seen through, and whether the rate prompt has been shown.
 */
public final class IntroPrefs {
    private static final String KEY_INTRO_FINISHED = "intro_finished";
    private static final String KEY_RATE_SHOWN = "rate_shown";

    public static boolean isIntroFinished(Context context) {
        return (Boolean) Prefs.get(context, KEY_INTRO_FINISHED, false);
    }

    public static void setIntroFinished(Context context, boolean finished) {
        Prefs.put(context, KEY_INTRO_FINISHED, finished);
    }

    public static void markRateShown(Context context) {
        Prefs.put(context, KEY_RATE_SHOWN, true);
    }

    public static boolean hasRated(Context context) {
        return (Boolean) Prefs.get(context, KEY_RATE_SHOWN, false);
    }
}
