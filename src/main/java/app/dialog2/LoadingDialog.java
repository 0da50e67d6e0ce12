/*
 * Shows a centred, non-cancellable progress dialog whose message depends on whether the app
 * settings report availability. When they do not, timers step the message from uploading to
 * processing to downloading, giving staged progress text.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvelix.android.ai.camera.R;

import app.filter5.AppSettings;

public class LoadingDialog extends Dialog {
    public Context context;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context, boolean loadIcon) {
        super(context, R.style.DialogTheme);
        this.context = context;
        setCancelable(false);
        setContentView(com.evvelix.android.ai.camera.R.layout.apply_filter_loading);
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
        }
        messageView = findViewById(com.github.landerix.R.id.info);
        AppSettings settings = AppSettings.getInstance();
        // Available settings show the processing text directly and skip the staged messages.
        if (settings.isAvailable()) {
            messageView.setText(R.string.apply_processing);
        } else {
            messageView.setText(R.string.apply_uploading);
            // Each stage runs 3000 ms after the previous one, counted from construction rather
            // than from show, so downloading appears about 6 s in. A stage that finds the dialog
            // no longer showing does nothing and ends the chain.
            messageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowing() && null != messageView) {
                        messageView.setText(R.string.apply_processing);
                        messageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isShowing() && null != messageView) {
                                    messageView.setText(R.string.apply_downloading);
                                }
                            }
                        }, 3000);
                    }
                }
            }, 3000);

        }
    }

    @Override
    public void show() {
        // Requires an Activity context. The window fills the display width and wraps its content
        // height.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        super.show();
    }
}
