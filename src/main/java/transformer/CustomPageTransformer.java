package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one by shrink per page of distance (0 leaves them as
 * they are), never below half their size.
 */
public class CustomPageTransformer implements ViewPager.PageTransformer {
    private final float shrink;

    public CustomPageTransformer(float shrink) {
        this.shrink = shrink;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = Math.max(0.5f, 1f - shrink * distance);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
