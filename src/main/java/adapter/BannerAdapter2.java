/*
 * Shows a fixed list of three drawables as pager pages. Each page is a new centre-cropped
 * ImageView, created when the pager asks for it and removed when the pager drops it.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.evvelix.android.ai.camera.R;

/**
 * The promotion slides of the subscription screen, one image each.
 */
public class BannerAdapter2 extends PagerAdapter {
    private static final int[] PAGES = {R.drawable.banner_one, R.drawable.banner_two, R.drawable.banner_three};

    public Context context;

    public BannerAdapter2(Context context) {
        this.context = context;
    }

    public int getPageCount() {
        return PAGES.length;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the ImageView itself, so an identity
        // check is enough to match it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(PAGES[position]);
        // The view must be added to the container here. The pager only keeps the returned object.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
