/*
 * Offers a choice between watching a rewarded ad and closing, and reports the tap to an optional
 * listener.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.evvelix.android.ai.camera.R;

import app.dialog.BaseDialog;

public class RewardVideoDialog extends BaseDialog {
    public RewardVideoListener listener;
    public interface RewardVideoListener {
        void onClose();
        void onWatchAd();
    }

    @Override
    public void initViews() {
        // bt_up triggers the ad callback and bt_down the close callback. Each button dismisses
        // first and then notifies the listener if one is set, so with a null listener the tap just
        // closes the dialog.
        View watch = findViewById(R.id.bt_up);
        View close = findViewById(R.id.bt_down);
        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    listener.onWatchAd();
                };
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    listener.onClose();
                };
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reward_video;
    }

    public RewardVideoDialog(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier listener; passing null leaves the buttons only dismissing.
     */
    public void setOnRewardDialogListener(RewardVideoListener listener) {
        this.listener = listener;
    }
}
