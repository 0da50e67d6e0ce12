/*
 * Looping loading dialog with a line of text. The message field defaults to a string resource and
 * may be replaced by the second constructor. It is written into the view each time show runs,
 * after the window is made square at display width.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.github.brisarex.ads.R;

public class MessageLoadingDialog extends Dialog {
    public String message;
    public LottieAnimationView animationView;
    public TextView messageView;
    public Context context;

    public MessageLoadingDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;

        message = context.getString(R.string.apply_processing);

        setContentView(R.layout.cm_dialog_loading);
        animationView = findViewById(R.id.lottieView);
        messageView = findViewById(R.id.message);
        setCancelable(false);
    }

    /**
     * Delegates first so the default message and the views are set up, then overrides the message.
     */
    public MessageLoadingDialog(@NonNull Context context, String message) {
        this(context);
        this.message = message;
    }

    @Override
    public void show() {
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = display.getWidth();
        this.getWindow().setAttributes(params);
        animationView.setAnimation(R.raw.aifx_loading);
        animationView.setRepeatCount(Integer.MAX_VALUE);
        animationView.playAnimation();
        // Changing the message field after show has no visible effect until the next show.
        messageView.setText(message);
        super.show();
    }

    @Override
    public void dismiss() {
        // On the main thread the animation is cancelled at once. From another thread the cancel is
        // posted to the view's queue so it runs on the UI thread, while super.dismiss is still
        // called directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (animationView != null && animationView.isAnimating()) {
                animationView.cancelAnimation();
            }
        } else {
            if (animationView != null && animationView.isAnimating()) {
                animationView.post(new Runnable() {
                    @Override
                    public void run() {
                        animationView.cancelAnimation();
                    }
                });
            }
        }
        super.dismiss();
    }
}
