/*
 * Base for centered dialogs. onCreate inflates the layout returned by getLayoutId. It then sets
 * the window to 90% of screen width with height wrapping content, clears the window background,
 * and finally calls initViews so subclasses can look up their views.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.assets.DensityUtils;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        // 设置Dialog的宽度和高度
        Window window = this.getWindow();
        if (window != null) {
            Integer first = DensityUtils.getScreenSize(getContext()).first;
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // For a 1080-pixel-wide screen this gives 972 pixels, truncated toward zero by the int
            // cast.
            params.width = (int) (first * 0.9f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Runs last so that findViewById calls in subclasses see the inflated layout.
        initViews();
    }

    public abstract int getLayoutId();
    public abstract void initViews();
}
