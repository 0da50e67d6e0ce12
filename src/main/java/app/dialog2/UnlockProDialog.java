/*
 * Lets the user cancel, watch an ad, or purchase to unlock a pro effect, and passes the choice to
 * an optional listener after the dialog closes.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.evvelix.android.ai.camera.R;

import app.dialog.BaseDialog;

public class UnlockProDialog extends BaseDialog {
    public UnlockProListener listener;
    public interface UnlockProListener {
        void onWatchAd();
        void onPurchase();
        void onCancel();
    }

    @Override
    public void initViews() {
        // The three buttons map one-to-one to the listener methods: bt_cancel to onCancel, bt_up
        // to onWatchAd and bt_down to onPurchase.
        View cancel = findViewById(R.id.bt_cancel);
        View watch = findViewById(R.id.bt_up);
        View purchase = findViewById(R.id.bt_down);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each callback runs after dismiss, so a listener that opens another screen or
                // dialog does so while this one is already closing. Without a listener the tap is
                // a plain dismiss.
                dismiss();

                if (listener != null) {
                    listener.onCancel();
                };
            }
        });

        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    listener.onWatchAd();
                };
            }
        });

        purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    listener.onPurchase();
                };
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_pro_effect;
    }

    public UnlockProDialog(Context context) {
        super(context);
    }

    /**
     * Stores the listener and replaces any earlier one.
     */
    public void setOnRewardDialogListener(UnlockProListener listener) {
        this.listener = listener;
    }
}
