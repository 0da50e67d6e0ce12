/*
 * Shows each QuoteBean's text in a padded, full-width TextView built in code, without a layout
 * resource. A click passes the clicked row's view and its current adapter position to the
 * listener.
 */
package com.github.dorreto.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One text row per quote; a tap reports the row's position.
 */
public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public List<QuoteBean> quotes;
    public Activity activity;
    public OnItemClickListener listener;

    public QuotesAdapter(List<QuoteBean> quotes, Activity activity, OnItemClickListener listener) {
        this.quotes = quotes;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public QuoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(activity);
        // 12 dp is converted to pixels with the screen density, so at density 2.0 this is 24 px on
        // every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams are used because the row is attached directly to the
        // RecyclerView. The MATCH_PARENT width lets the text wrap across the list's width.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuoteHolder(textView);
    }

    @Override
    public void onBindViewHolder(final QuoteHolder holder, int position) {
        holder.textView.setText(quotes.get(position).getQuotes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time and passed as is, so it can be
                    // RecyclerView.NO_POSITION (-1) for a row already leaving the adapter.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is then never called.
        return quotes == null ? 0 : quotes.size();
    }

    public static class QuoteHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public QuoteHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
