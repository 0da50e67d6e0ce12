/*
 * Displays link strings in a RecyclerView, one text row per string, with no click handling.
 * setLinks swaps in a new list and refreshes every row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.brisarex.ads.R;

import java.util.ArrayList;
import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setLinks is called.
     */
    public List<String> links = new ArrayList<>();

    public Context context;

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.link_item, parent, false);
        return new LinkViewHolder(view);
    }

    public void setLinks(List<String> links) {
        this.links = links;
        // The list reference is replaced wholesale, so every row must be rebound rather than only
        // the changed ones.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, final int position) {
        // Each row shows the string at its position unchanged.
        holder.linkView.setText(links.get(position));
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {

        public TextView linkView;

        public LinkViewHolder(View itemView) {
            super(itemView);
            linkView = itemView.findViewById(R.id.tv_link_item);
        }
    }
}
