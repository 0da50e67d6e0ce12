/*
 * Shows background image options as rounded thumbnails and reports taps to an ItemClickListener.
 * Each option's label is an asset path, such as those built by BackgroundData.loadItems, and
 * onBindViewHolder loads that asset through BitmapUtils and hands the result to Glide. The click
 * listener is attached once per created view, and the position is read only when the view is
 * tapped.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.cutout.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import ai.image.BitmapUtils;
import app.listener.ItemClickListener;
import camera.option.LabelOption;

public class ImageBackgroundAdapter extends RecyclerView.Adapter<ImageBackgroundAdapter.ImageBackgroundHolder>
{
    public List<LabelOption> items;
    public Context context;
    public ItemClickListener listener;
    public ImageBackgroundAdapter(List<LabelOption> datas , Context context, ItemClickListener listener) {
        this.items = datas;
        this.context=context;
        this.listener = listener;
    }

    @Override
    public ImageBackgroundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageBackgroundHolder holder=null;
        View view = inflater.inflate(R.layout.item_image_background, parent, false);
        holder=new ImageBackgroundHolder(view);
        // holder is assigned twice and so is not effectively final, and the anonymous listener
        // needs this final copy.
        final ImageBackgroundHolder finalHolder = holder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time keeps it correct after the holder is
                // recycled.
                listener.onItemClick(v, finalHolder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(ImageBackgroundHolder holder, int position) {

        // The bitmap is loaded by BitmapUtils.loadAssetBitmap on every bind; Glide then shows it,
        // and thumbnail(0.1f) requests a tenth-size version first.
        Glide.with(context).load(BitmapUtils.loadAssetBitmap(context,items.get(position).getLabel(),false))  .thumbnail(0.1f).into(holder.image);;
    }

    /**
     * RecyclerView中每一项的布局
     *
     * 作用： 绑定view中的控件
     */
    public  static class ImageBackgroundHolder extends RecyclerView.ViewHolder {

        public ImageBackgroundHolder(View itemView) {
            super(itemView);

            //绑定控件
            image = (RoundedImageView) itemView.findViewById(R.id.img_background_rectange);
        }

        //定义每一项的控件

        public RoundedImageView image;
    }
}
