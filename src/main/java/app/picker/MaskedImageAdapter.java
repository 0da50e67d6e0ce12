/*
 * Shows asset photos in cells where the first cell is an empty placeholder and one cell at a time
 * can be marked selected. onCreateViewHolder sizes every cell from the screen size.
 * onBindViewHolder loads the label's asset URI with Glide and shows the mask overlay for selected
 * items. A tap reports the position and then moves the selection to that item, which is kept in
 * each LabelOption's selected flag and shared with the list's owner.
 */
package app.picker;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.cutout.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import ai.image.BitmapUtils;
import app.assets.DensityUtils;
import app.listener.ItemClickListener;
import camera.option.LabelOption;

public class MaskedImageAdapter extends RecyclerView.Adapter<MaskedImageAdapter.MaskedImageHolder>
{
    public List<LabelOption> items;
    public Context context;
    public ItemClickListener listener;

    public MaskedImageAdapter(List<LabelOption> datas , Context context, ItemClickListener listener) {
        this.items = datas;
        this.context=context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final MaskedImageHolder holder, final int position) {
        // BitmapUtils.assetUri turns the label's asset path into a Uri for Glide.
        Uri uri = BitmapUtils.assetUri(items.get(position).getLabel());
        Glide.with(context).load(uri) .thumbnail(0.1f).into(holder.photo);
        // Position 0 shows the empty-photo layout in place of a photo, whatever its label.
        holder.photo.setVisibility(position == 0 ? View.GONE:View.VISIBLE);
        holder.emptyLayout.setVisibility(position == 0?View.VISIBLE:View.GONE);
        // Every bind sets the overlay from the flag, so a recycled holder never keeps another
        // item's mask.
        if(items.get(position).selected){
            holder.maskLayout.setVisibility(View.VISIBLE);
        }else{
            holder.maskLayout.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and captures that bind's position, which is what
        // the tap reports.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the flags change, so it still sees the previous
                // selection.
                listener.onItemClick(view, position);
                // Leaves exactly one item selected and notifies every item, so the old mask clears
                // and the new one shows; e.g. tapping item 3 in a list of 10 rebinds all 10.
                for(int i=0;i<items.size();i++){
                    if(i == position){
                        items.get(i).selected = true;
                    }else{
                        items.get(i).selected = false;
                    }
                    notifyItemChanged(i);
                }
            }
        });

    }

    @Override
    public MaskedImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_image_background3, parent, false);
        // Width is a fifth of the first screen-size value minus 2, and height is 1.2 times that
        // fifth minus 2. With 1080 the fifth is 216, giving 214 by 257 after 259.2 is truncated.
        Pair<Integer, Integer> screenSize = DensityUtils.getScreenSize(context);
        // Inflating with the parent but without attaching gives the view layout params from that
        // parent, so this is not null.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = screenSize.first/5-2;
        layoutParams.height = (int)((screenSize.first/5)*1.2)-2;
        view.setLayoutParams(layoutParams);
        return new MaskedImageHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }



    /**
     * RecyclerView中每一项的布局
     *
     * 作用： 绑定view中的控件
     */
    public  static class MaskedImageHolder extends RecyclerView.ViewHolder {

        public MaskedImageHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            emptyLayout = (RelativeLayout) itemView.findViewById(R.id.rl_empty_photo);
            //绑定控件
            photo = (RoundedImageView) itemView.findViewById(R.id.img_background_3);
            maskLayout = (FrameLayout) itemView.findViewById(R.id.fl_mask);
        }

        //定义每一项的控件
        public RelativeLayout rootLayout;
        public RelativeLayout emptyLayout;
        public RoundedImageView photo;
        public FrameLayout maskLayout;
    }
}
