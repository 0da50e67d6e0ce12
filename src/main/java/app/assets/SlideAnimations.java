/*
 * Loads the top slide-in and slide-out animations into shared static fields; both stay null until
 * loadAnimations runs, and each call replaces them.
 */
package app.assets;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.github.dorvazo.R;

public class SlideAnimations {

    public static Animation slideInAnimation;
    public static Animation slideOutAnimation;

    public static void loadAnimations(Context context) {
        slideInAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slide_in_top);
        slideOutAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slide_out_top);
    }
}
