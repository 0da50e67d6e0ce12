/*
 * Shows a horizontal strip of ten filter previews and passes a tapped item to the listener the
 * host sets. The list is built in onCreateView, while the listener is read only when a tap
 * happens, so setListener may be called before or after the view exists. A tap while no listener
 * is set shows a retry toast and is otherwise dropped.
 */
package movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jalvomex.R;
import com.github.jalvomex.model.FilterItem;
import com.github.jalvomex.model.FilterType;

import java.util.ArrayList;

import app.ui.adapter.FilterAdapter;

/**
 * Picker for the movie filter. The tapped item itself is passed on; NONE (the first, preselected
 * item) stands for no filter.
 */
public class MovieFilterFragment extends Fragment {
    /**
     * Set by the host through setListener and read only at tap time, so it may stay null until
     * then.
     */
    public FilterListener listener;
    public RecyclerView filterList;
    public FilterAdapter adapter;

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.vm_fragment_movie_filter, container, false);

        filterList = view.findViewById(R.id.recyclerFilter);
        setupFilterList();

        return view;
    }

    /**
     * Runs from onCreateView after filterList has been found; called earlier, filterList would
     * still be null.
     */
    public final void setupFilterList() {
        // The list's own size does not depend on its items, so item changes need not lay out the
        // RecyclerView itself again.
        filterList.setHasFixedSize(true);
        filterList.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        final ArrayList<FilterItem> filterItems = new ArrayList<>();
        // Insertion order is display order; NONE comes first as the no-filter entry.
        filterItems.add(new FilterItem(R.drawable.vm_filter_1, "None", FilterType.NONE));
        filterItems.add(new FilterItem(R.drawable.vm_filter_2, "Gray", FilterType.GRAY));
        filterItems.add(new FilterItem(R.drawable.vm_filter_3, "Snow", FilterType.SNOW));
        filterItems.add(new FilterItem(R.drawable.vm_filter_4, "Cameo", FilterType.CAMEO));
        filterItems.add(new FilterItem(R.drawable.vm_filter_5, "Kuwahara", FilterType.KUWAHARA));
        filterItems.add(new FilterItem(R.drawable.vm_filter_6, "LUT 1", FilterType.LUT1));
        filterItems.add(new FilterItem(R.drawable.vm_filter_7, "LUT 2", FilterType.LUT2));
        filterItems.add(new FilterItem(R.drawable.vm_filter_8, "LUT 3", FilterType.LUT3));
        filterItems.add(new FilterItem(R.drawable.vm_filter_9, "LUT 4", FilterType.LUT4));
        filterItems.add(new FilterItem(R.drawable.vm_filter_9, "LUT 5", FilterType.LUT5));

        // getActivity() serves as the adapter's context, so this works only while the fragment is
        // attached.
        adapter = new FilterAdapter(filterItems, getActivity(), item -> onFilterSelected(item));
        filterList.setAdapter(adapter);
    }

    /**
     * The whole FilterItem is passed on, so the listener reads its type or label itself.
     */
    private void onFilterSelected(FilterItem item) {
        if (listener != null) {
            listener.onFilterChanged(item);
        } else {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Implemented by the host screen, which applies the item it receives.
     */
    public interface FilterListener {
        void onFilterChanged(FilterItem item);
    }
}
