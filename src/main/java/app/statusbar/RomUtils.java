package app.statusbar;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Tells which ROM family the device runs, for StatusBarUtils' choice of status bar method.
 */
public final class RomUtils {

    /** Xiaomi's own phones. */
    public static boolean isMiuiRom() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Redmi phones, which ship MIUI. */
    public static boolean isMiuiBasedRom() {
        return "redmi".equalsIgnoreCase(Build.BRAND);
    }

    /** POCO phones, which ship a MIUI fork. */
    public static boolean isMiuiForkRom() {
        return "poco".equalsIgnoreCase(Build.BRAND);
    }

    /** Any device that reports a MIUI version. */
    public static boolean isMiuiLikeRom() {
        return !getSystemProperty("ro.miui.ui.version.name").isEmpty();
    }

    public static boolean isMeizuRom() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The window class carries MIUI's extra status bar flags. */
    public static boolean hasMiuiExtraFlags() {
        try {
            Class.forName("android.view.MiuiWindowManager$LayoutParams");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Dark status bar icons are impossible: before Android M, except on MIUI and Flyme. */
    public static boolean blocksLightStatusBar() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !isMiuiRom() && !isMeizuRom();
    }

    /** No coloured status bar before Lollipop, only a translucent one. */
    public static boolean needsTranslucentStatus() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** Flyme before Android M draws a coloured bar badly; a translucent one is used instead. */
    public static boolean prefersTranslucentStatus() {
        return isMeizuRom() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /** The system flag for dark icons exists from Android M on. */
    public static boolean lacksDarkStatusBar() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
