/*
 * Shows a list of BannerItem objects as full-size images in a banner widget's RecyclerView-based
 * adapter. onCreateHolder builds each page in code as a bare ImageView that fills its parent, and
 * BannerImageHolder keeps it as an ImageView. onBindView then sets the item's drawable resource on
 * that view. Every position reports view type 0, so all pages share one kind of holder.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerItem, RecyclerView.ViewHolder> {
    /**
     * Set to the parent's context each time a holder is created, so it stays null until the first
     * holder exists.
     */
    public Context context;

    public BannerImageAdapter(List<BannerItem> list) {
        super(list);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerItem data, int position, int size) {
        if(holder instanceof BannerImageHolder) {
            BannerImageHolder bannerImageHolder=(BannerImageHolder)holder;
            bannerImageHolder.imageView.setImageResource(data.imageResId);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the drawable to both dimensions without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

    public static class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
