/*
 * Shows template previews in a RecyclerView, loading each image with Glide from the app's assets
 * and showing a border around the item marked selected. A click on an image passes the template at
 * that position to the OnTemplateSelectListener.
 */
package app.template;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrovan.collagemaker.R;
import com.obrovan.collagemaker.model.TemplateItem;

import java.util.ArrayList;

public class HorizontalTemplateAdapter extends RecyclerView.Adapter<HorizontalTemplateAdapter.PreviewViewHolder> {
    public interface OnTemplateSelectListener {
        void onTemplateSelected(TemplateItem templateItem);
    }

    public ArrayList<TemplateItem> templates;
    public OnTemplateSelectListener listener;

    /**
     * Prefix removed from each template path before the rest is appended to the asset URI in
     * onBindViewHolder.
     */
    public String assetPrefix = "assets://";


    public HorizontalTemplateAdapter(ArrayList<TemplateItem> templates, OnTemplateSelectListener listener) {
        this.templates = templates;
        this.listener = listener;
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView borderView;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_filter_icon);
            borderView = itemView.findViewById(R.id.selectedBorder);
        }
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        int resId = R.layout.item_preview_template_hor;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(resId, parent, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        String path = templates.get(position).getPath().substring(assetPrefix.length());
        Glide.with(holder.imageView.getContext())
                .load(Uri.parse("file:///android_asset/" + (path))).into(holder.imageView);

        // Both branches set visibility because a recycled holder keeps the previous item's border
        // state.
        if(templates.get(position).isSelected()) {
            holder.borderView.setVisibility(View.VISIBLE);
        } else {
            holder.borderView.setVisibility(View.GONE);
        }

        // The position is captured at bind time; a click reports whatever template is at that
        // index in the list when it is clicked.
        final int itemPosition = position;
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onTemplateSelected(templates.get(itemPosition));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return templates.size();
    }
}
