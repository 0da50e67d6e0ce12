/*
 * Holds one template image view; on bind it loads the template's unmodified path through the
 * shared GlideImageLoader instance and forwards clicks to the listener.
 */
package app.template;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.collagemaker.R;
import com.obrovan.collagemaker.model.TemplateItem;

import ui.GlideImageLoader;

public class TemplateViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public interface OnTemplateClickListener {
        void onTemplateClick(TemplateItem templateItem);
    }

    public TemplateViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
    }

    public void bind(final TemplateItem templateItem, final OnTemplateClickListener listener) {
        GlideImageLoader.getInstance().loadImage(imageView.getContext(), templateItem.getPath(), imageView);
        // Each bind replaces the previous click listener, so a recycled holder reports the item it
        // was last bound to; with a null listener, clicks do nothing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTemplateClick(templateItem);
                }
            }
        });
    }
}
