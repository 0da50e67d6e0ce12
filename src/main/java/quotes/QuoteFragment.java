/*
 * Lists the quotes parsed from the quotes.json asset and reports the text of the tapped quote to a
 * listener. onCreateView wires the back button and a vertical RecyclerView whose adapter shares
 * the quotes list that click handling indexes into. Both a quote pick (when a listener is set) and
 * the back button pop the activity's fragment back stack.
 */
package quotes;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dorreto.R;
import com.github.dorreto.adapter.QuoteBean;
import com.github.dorreto.adapter.QuotesAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import app.filter2.ShaderLoader;

public class QuoteFragment extends Fragment {


    public QuoteSelectedListener listener;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public QuotesAdapter adapter;
    public List<QuoteBean> quotes;

    public interface QuoteSelectedListener {
         void onQuoteSelected(String text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_more_quotes_text_on_photo, container, false);

        backButton = root.findViewById(R.id.back);
        TextView title = root.findViewById(R.id.title);
        title.setText(getContext().getText(R.string.more_quotes));
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerQuotes);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        quotes = loadQuotes();
        adapter = new QuotesAdapter(quotes, getActivity(),
                (v, position) -> {
                    onItemClicked(v, position);

                });
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(v ->
        {
            onBackClicked(v);

        });
        return root;
    }

    private void onBackClicked(View v) {
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
    }

    /**
     * With no listener set, a tap does nothing and the screen stays open.
     */
    private void onItemClicked(View v, int position) {
        String text = quotes.get(position).getQuotes();
        if (listener != null) {
            listener.onQuoteSelected(text);
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Gson parses the asset text as a JSON array of QuoteBean; the anonymous TypeToken subclass
     * keeps the List<QuoteBean> element type, which a plain class literal would erase.
     */
    public final List<QuoteBean> loadQuotes() {

        String json = ShaderLoader.readAsset(getContext().getAssets(), "quotes.json");
        Gson gson = new Gson();
        Type quotesListType = new TypeToken<List<QuoteBean>>() {
        }.getType();
        List<QuoteBean> data = gson.fromJson(json, quotesListType);
        Log.e("quotes","quotes " +data.size());
        return data;
    }

    /**
     * Can be set any time before a tap, since onItemClicked reads it only when a quote is clicked.
     */
    public void setListener(QuoteSelectedListener listener) {
        this.listener = listener;
    }
}
