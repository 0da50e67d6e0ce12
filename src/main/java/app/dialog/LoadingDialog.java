/*
 * Non-cancelable loading dialog that plays a looping Lottie animation while shown and cancels it
 * on dismiss; the window is resized on every show.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.github.brisarex.ads.R;

public class LoadingDialog extends Dialog {
    public LottieAnimationView animationView;
    public Context context;

    /**
     * The context must be an Activity, because show casts it to read the display size.
     */
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;

        setContentView(R.layout.dialog_loading);
        animationView = findViewById(R.id.lottieView);
        setCancelable(false);
    }

    @Override
    public void show() {
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Both sides use the display width, so the window is square.
        params.width = display.getWidth();
        params.height = display.getWidth();
        this.getWindow().setAttributes(params);
        animationView.setAnimation(R.raw.aifx_loading);
        // Integer.MAX_VALUE repeats keep the animation looping until dismiss cancels it.
        animationView.setRepeatCount(Integer.MAX_VALUE);
        animationView.playAnimation();
        super.show();
    }

    @Override
    public void dismiss() {
        if (animationView != null && animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        super.dismiss();
    }
}
