/*
 * initViews wires each star to setRating and the two buttons to close and submit. The rating lives
 * in one field that starts at 5, and setRating both stores it and repaints the stars. submit reads
 * that field when tapped and always ends in close, which dismisses and may finish the host.
 */
package dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.github.brisarex.ads.R;

import app.dialog.BaseDialog;

/**
 * The rate-us dialog: five stars, "maybe later" and "submit". Four or five stars open the app's
 * store page; fewer thank the user. With finishOnClose the hosting activity closes with it.
 */
public class RestoreHelper extends BaseDialog {
    /**
     * Index i holds star i+1, so setRating can light every index below the rating.
     */
    private static final int[] STARS = {R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5};
    private final boolean finishOnClose;
    public int rating = 5;

    public RestoreHelper(@NonNull Context context, boolean finishOnClose) {
        super(context);
        this.finishOnClose = finishOnClose;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate;
    }

    @Override
    public void initViews() {
        for (int i = 0; i < STARS.length; i++) {
            // A per-pass copy of i+1 is needed because the lambda takes only effectively final
            // values, so tapping star_3 sets 3.
            final int stars = i + 1;
            findViewById(STARS[i]).setOnClickListener(v -> setRating(stars));
        }
        // Paints the starting five stars before any tap, so the view matches the field.
        setRating(rating);
        findViewById(R.id.tv_later).setOnClickListener(v -> close());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    public void setRating(int stars) {
        rating = stars;
        // For a rating of 3, indices 0 to 2 get rate_on and 3 and 4 get rate_off.
        for (int i = 0; i < STARS.length; i++) {
            ((ImageView) findViewById(STARS[i])).setImageResource(i < stars ? R.drawable.rate_on : R.drawable.rate_off);
        }
    }

    public void submit() {
        Context context = getContext();
        if (rating >= 4) {
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(market);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, R.string.rating_dialog_feedback_title, Toast.LENGTH_SHORT).show();
        }
        close();
    }

    public void close() {
        dismiss();
        // Finishes only when the dialog's context is itself an Activity.
        if (finishOnClose && getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
