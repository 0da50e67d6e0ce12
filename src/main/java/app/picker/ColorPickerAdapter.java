/*
 * Shows color options as circles in a RecyclerView and reports taps to an ItemClickListener by
 * layout position. Each option's index holds a color int, as BackgroundData.loadItems sets for the
 * color category, and onBindViewHolder draws it through the item's CircleView. The list is stored
 * by reference, so changes to it need a notify call to appear.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;
import com.example.cutout.view.CircleView;

import java.util.List;

import app.assets.DensityUtils;
import app.listener.ItemClickListener;
import camera.option.LabelOption;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
    public List<LabelOption> items;
    public Context context;
    public ItemClickListener listener;
    public ColorPickerAdapter(List<LabelOption> datas , Context context, ItemClickListener listener) {
        this.items = datas;
        this.context=context;
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ColorViewHolder holder=null;
        View view = inflater.inflate(R.layout.item_color_background, parent, false);
        holder=new ColorViewHolder(view);
        // holder is assigned twice and so is not effectively final, and the anonymous listener
        // needs this final copy.
        final ColorViewHolder finalHolder = holder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled holder reports the item it
                // currently shows.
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
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Draws the stored color with sizes of 50, 50 and 45 dp, converted to pixels on every
        // bind.
        holder.circleView.setCircle(this.items.get(position).getIndex(), DensityUtils.dpToPx(context,50),DensityUtils.dpToPx(context,50),DensityUtils.dpToPx(context,45));

    }

    /**
     * RecyclerView中每一项的布局
     * <p>
     * <p>
     * 作用： 绑定view中的控件
     *
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {


        //定义每一项的控件
        public CircleView circleView;
        public ColorViewHolder(View itemView) {
            super(itemView);

            //绑定控件
            circleView = (CircleView) itemView.findViewById(R.id.img_background_circle);

        }
    }

}
