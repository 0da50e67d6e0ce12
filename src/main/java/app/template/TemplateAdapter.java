/*
 * Inflates item_template rows with a single LayoutInflater built from the given context, and hands
 * each TemplateItem plus the shared click listener to TemplateViewHolder.bind. The list is kept as
 * the caller's reference, so its current size drives getItemCount.
 */
package app.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.collagemaker.R;
import com.obrovan.collagemaker.model.TemplateItem;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public TemplateViewHolder.OnTemplateClickListener listener;
    public final ArrayList<TemplateItem> templates;

    public TemplateAdapter(Context context, ArrayList<TemplateItem> templates, TemplateViewHolder.OnTemplateClickListener onTemplateClickListener) {
        this.context = context;
        this.listener = onTemplateClickListener;
        this.templates = templates;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder templateViewHolder, int position) {
        // Binding is delegated so that image loading and click handling stay in the holder.
        templateViewHolder.bind(templates.get(position), listener);
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TemplateViewHolder(inflater.inflate(R.layout.item_template, viewGroup, false));
    }


    @Override
    public int getItemCount() {
        return templates.size();
    }
}
