/*
 * Two-button text dialog whose texts live in fields first and reach the views later. Setters store
 * the value and update the view only once it exists, and show pushes all four fields into the
 * views. Defaults are an empty title and message with OK and Cancel labels from resources. Either
 * button click dismisses the dialog, then notifies the optional ButtonListener.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.brisarex.ads.R;

public class SimpleDialog extends BaseDialog {
    public String titleText;
    public String messageText;
    public String positiveText;
    public String negativeText;

    public TextView titleView;
    public TextView messageView;
    public TextView negativeButton;
    public TextView positiveButton;

    public ButtonListener listener;

    public SimpleDialog(@NonNull Context context) {
        super(context);
        initDefaults(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_simple;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        negativeButton = findViewById(R.id.bt_negative);
        positiveButton = findViewById(R.id.bt_positive);

        // Dismiss runs before the callback, so the dialog is already closed when the listener
        // runs; with no listener set the button only dismisses.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
    }

    /**
     * Called from the constructor, before onCreate, so these defaults are in place by the time
     * show copies them into the views.
     */
    public final void initDefaults(Context context) {
        Resources res = context.getResources();
        titleText = "";
        messageText = "";
        positiveText = res.getString(R.string.ok);
        negativeText = res.getString(R.string.cancel);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Before the first show the views are null, so only the field is stored and show applies it
     * later; the other setters work the same way.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
        if (messageView != null) {
            messageView.setText(messageText);
        }
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        if (positiveButton != null) {
            positiveButton.setText(positiveText);
        }
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        if (negativeButton != null) {
            negativeButton.setText(negativeText);
        }
    }

    public void setOnSimpleDialogListener(ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, which inflates the layout and assigns the
        // views; setting text before this would reach null views.
        super.show();
        titleView.setText(titleText);
        messageView.setText(messageText);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
    }

    public interface ButtonListener {
        void onPositiveClick();
        void onNegativeClick();
    }
}
