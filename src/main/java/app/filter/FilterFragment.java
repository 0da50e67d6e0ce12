/*
 * Hosts the filter strip: once its view exists it builds a fixed list of filter settings, hands it
 * to a new FilterAdapter and listens for changes. A chosen filter's level goes to the activity
 * when it implements SelectionListener, is kept in selectedIndex and is logged as an analytics
 * event with the filter's name. Callers can clear the choice or select a position after pending
 * layout; both do nothing until setupViews has created the list and adapter.
 */
package app.filter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;

import app.filter2.SelectionListener;

import camera.setting.ToggleSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.AnalyticsTracker;

public class FilterFragment extends Fragment {
    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    public List<ToggleSetting> filterItems;
    /**
     * Level of the last filter the adapter reported, not its list position.
     */
    public int selectedIndex = 0;

    public static FilterFragment newInstance(Uri uri) {
        FilterFragment fragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("uri", uri);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void clearSelection() {
        if (recyclerView != null && adapter != null) {
            adapter.selectItem(-1);
        }
    }

    public void setupViews(View view) {
        Context context = getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView = view.findViewById(R.id.filter_listView);
        recyclerView.setLayoutManager(layoutManager);
        context.getResources().getDimensionPixelSize(R.dimen.item_offset);
        adapter = new FilterAdapter();
        recyclerView.setAdapter(adapter);

        loadFilterItems();
        adapter.setItems(filterItems);

        adapter.setOnFilterChangeListener(filterListener);
    }

    public FilterAdapter.OnFilterChangeListener filterListener = new FilterAdapter.OnFilterChangeListener() {
        @Override
        public void onFilterChanged(int filterIndex, int position, String name) {

            Log.e("postion", "" + position);
            FragmentActivity activity = getActivity();
            if (activity instanceof SelectionListener) {
                ((SelectionListener) activity).onSelected(filterIndex);
            }
            selectedIndex = filterIndex;

            HashMap<String, String> event = new HashMap<>();
            event.put("filter_name", name);
            AnalyticsTracker.getInstance().getTracker().logActionWithParams("cartoon_1", "cartoon_apply_filter", event);
        }
    };

    public final void loadFilterItems() {
        filterItems = new ArrayList<>();

        ToggleSetting effect = new ToggleSetting();
        effect.setLevel(0);
        effect.setEnabled(true);
        filterItems.add(effect);

        // The list starts with level 0, enabled so it shows as chosen, then these nine levels in
        // display order, giving ten items; positions and levels differ, e.g. position 6 holds
        // level 12 and position 7 holds level 11.
        int[] filterIndexes = {2, 3, 4, 9, 10, 12, 11, 15, 17};
        for (int i = 0, length = filterIndexes.length; i < length; i++) {
            effect = new ToggleSetting();
            effect.setLevel(filterIndexes[i]);
            filterItems.add(effect);
        }
    }


    public void selectItemDelayed(final int position) {
        if (recyclerView == null) return;
        // Posting runs the work after the RecyclerView's pending layout; positions above 4 are
        // scrolled into view first, and the adapter's usual rules then apply, so an already
        // enabled item is left as it is.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {

                if (recyclerView != null) {
                    if (position > 4)
                        recyclerView.scrollToPosition(position);
                    if (adapter != null)
                        adapter.selectItem(position);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.e("ImageEditfiter onCreate", "yes");
        return inflater.inflate(R.layout.fragment_image_edit_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupViews needs the inflated view to find the list, so it runs here rather than in
        // onCreate.
        setupViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again rebuilds the list and adapter, so the strip returns to level
        // 0 as chosen while selectedIndex keeps its previous value.
        if (!hidden) {
            setupViews(getView());
        }
    }
}
