package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Change status bar text color.
 * <pre>
 * {@code
 * StatusBarUtils.setLightStatusBar(activity);
 * }
 * </pre>
 */
public class StatusBarUtils {

    // Method that worked last time: 1 = MIUI, 2 = Meizu, 3 = Android M flag, 0 = not tried yet
    public static int lastMode = 0;

    /**
     * Thay đổi màu icon statusbar của Meizu.
     *
     * @param darken true là màu đen, false là màu trắng
     * @return {@code true}: 设置成功<br>{@code false}: 设置失败
     */
    public static boolean setLightStatusBarMeizu(final Window window, final boolean darken) {
        // The Android M light flag is set first, so it is in place even when the Meizu fields
        // below are absent.
        setLightStatusBarM(window, darken);
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // These fields exist only on Meizu builds; a missing field or denied access lands
                // in the catch and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, hence getInt(null).
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only this bit changes; all other meizuFlags bits are kept.
                if (darken) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changes to lp take effect only once written back here.
                window.setAttributes(lp);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Thay đổi màu icon statusbar của MIUI.
     *
     * @param darken true là màu đen, false là màu trắng
     * @return {@code true}: 设置成功<br>{@code false}: 设置失败
     */
    public static boolean setLightStatusBarMiui(Window window, boolean darken) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                // This class is present only on MIUI; elsewhere Class.forName throws and the
                // method returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags(value, mask) changes only the bits in mask: passing the flag as
                // value sets it, passing 0 clears it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darken) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Thay đổi màu icon statusbar trong Android M trở lên.
     *
     * @param isDark true là màu đen, false là màu trắng
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean setLightStatusBarM(Window window, boolean isDark) {
        View decorView = window.getDecorView();
        // LAYOUT_STABLE carries no LIGHT_STATUS_BAR bit, so isDark false gives light icons.
        int vis = isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Keeps the existing fullscreen and immersive state, which a bare setSystemUiVisibility
        // call would clear.
        vis = buildSystemUiFlags(window, vis);
        decorView.setSystemUiVisibility(vis);
        return true;
    }

    /**
     * Carries over the layout and visibility flags the decor view already has.
     *
     * @param window Window
     * @param vis    visibility được đặt
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static int buildSystemUiFlags(Window window, int vis) {
        // Only these flags are carried over; any other bit on the decor view is dropped. Example:
        // the decor has FULLSCREEN | HIDE_NAVIGATION and vis is LIGHT_STATUS_BAR, so the result
        // has all three.
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_FULLSCREEN);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return vis;
    }

    /**
     * ROMs on which the MIUI extra flags are tried first.
     */
    public static boolean isKnownRom() {
        return RomUtils.isMiuiRom()
                || RomUtils.isMiuiBasedRom()
                || RomUtils.isMiuiForkRom()
                || RomUtils.isMiuiLikeRom();
    }

    /**
     * Makes the status bar icons dark, trying MIUI, Meizu and then the Android M flag.
     *
     * @return true if one of them was applied
     */
    public static boolean setLightStatusBar(Activity activity) {

        if (RomUtils.blocksLightStatusBar()) {
            return false;
        }

        // A mode that worked once is reused for every later call, across activities. If it fails
        // now, false is returned and no other method is tried.
        if (lastMode != 0) {
            return applyLightStatusBarMode(activity, lastMode);
        }

        // device who known
        if (isKnownRom() || RomUtils.hasMiuiExtraFlags()) {
            // Success here only means the MIUI call did not throw.
            boolean success = setLightStatusBarMiui(activity.getWindow(), true);
            if (success) {
                lastMode = 1;
                return true;
            }
        }
        // device who unknown
        boolean success = setLightStatusBarMeizu(activity.getWindow(), true);
        if (success) {
            lastMode = 2;
            return true;
        } else {
            // Reached when the Meizu fields are missing. The Meizu call has already set the M
            // flag; this branch sets it again and records mode 3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLightStatusBarM(activity.getWindow(), true);
                lastMode = 3;
                return true;
            }
        }

        return false;
    }

    public static boolean applyLightStatusBarMode(Activity activity, int mode) {

        if (mode == 1) {
            return setLightStatusBarMiui(activity.getWindow(), true);
        }
        if (mode == 2) {
            return setLightStatusBarMeizu(activity.getWindow(), true);
        }
        if (mode == 3) {
            return setLightStatusBarM(activity.getWindow(), true);
        }

        // Any other mode value, including 0, does nothing.
        return false;
    }

    /**
     * Đặt màu cho status bar trong phạm vi của Activity.
     *
     * @param activity Activity
     * @param color    Ma màu
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Activity activity, int color) {
        // On these ROMs only the translucent flag is set, and color is ignored.
        if (RomUtils.needsTranslucentStatus() || RomUtils.prefersTranslucentStatus()) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        Window window = activity.getWindow();
        // Lets content draw under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // When dark icons are available the bar is made transparent and color is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && supportsDarkStatusBar()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static int addFlagIfSet(Window window, int vis, int flag) {
        // Every bit of flag must be set, not just one of them.
        if ((window.getDecorView().getSystemUiVisibility() & flag) == flag) {
            return vis | flag;
        }
        return vis;
    }

    /**
     * True unless a ROM check rules out dark status bar icons.
     */
    public static boolean supportsDarkStatusBar() {
        return !RomUtils.lacksDarkStatusBar()
                && !RomUtils.blocksLightStatusBar();
    }
}
