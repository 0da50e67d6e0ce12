/*
 * Binds a list of strings to rows inflated from item_suggest, putting each string into the row's
 * tvSuggest text and sending a tap to the shared ItemClickListener along with the row's current
 * adapter position. The list reference is kept as given, not copied.
 */
package suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;

import java.util.List;

import app.listener.ItemClickListener;

/** A row of keyword chips; a tap reports the chip's position. */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionHolder> {
    public final List<String> words;
    public final Context context;
    public final ItemClickListener listener;

    /**
     * listener may be null, in which case taps are ignored; words may be null, in which case the
     * adapter reports zero rows.
     */
    public SuggestionAdapter(List<String> words, Context context, ItemClickListener listener) {
        this.words = words;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest, parent, false));
    }

    @Override
    public void onBindViewHolder(final SuggestionHolder holder, int position) {
        holder.wordText.setText(words.get(position));
        // The position is read again at tap time instead of being captured at bind time, so a row
        // that has moved since binding reports where it is now. NO_POSITION, for a row being
        // removed or not yet laid out, is skipped.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    public static class SuggestionHolder extends RecyclerView.ViewHolder {
        public final TextView wordText;

        public SuggestionHolder(View itemView) {
            super(itemView);
            // tvSuggest is looked up once per holder and reused across binds.
            wordText = itemView.findViewById(R.id.tvSuggest);
        }
    }
}
