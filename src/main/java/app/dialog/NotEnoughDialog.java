/*
 * Fixed-content dialog built on BaseDialog: the shared onCreate inflates its layout, then
 * initViews wires the close image to dismiss it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.brisarex.ads.R;

public class NotEnoughDialog extends BaseDialog {

    public ImageView closeButton;

    public NotEnoughDialog(@NonNull Context context) {
        super(context);
        loadResources(context);
    }

    public final void loadResources(Context context) {
        context.getResources();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_not_enough;
    }

    @Override
    public void initViews() {
        // The view exists here only because BaseDialog calls initViews after setContentView.
        closeButton = findViewById(R.id.img_close_no_enough);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
