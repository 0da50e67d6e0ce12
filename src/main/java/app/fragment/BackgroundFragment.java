/*
 * Shows background choices in a five-column grid. onCreateView sizes the container from screen
 * width, loads the default items and marks the first as selected. Each click's position and label
 * go to the BackgroundListener set through setListener.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;

import java.util.List;

import app.assets.DensityUtils;
import app.picker.BackgroundData;
import app.picker.MaskedImageAdapter;
import listener.BackgroundListener;
import app.listener.ItemClickListener;
import camera.option.LabelOption;

public class BackgroundFragment extends Fragment {

    public MaskedImageAdapter adapter;
    public List<LabelOption> items;
    public BackgroundListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bg, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_bg);
        RelativeLayout bgContainer = view.findViewById(R.id.bg_container);

        Integer first = DensityUtils.getScreenSize(getContext()).first;
        // Each cell is a fifth of screen width; the container height is that times 1.5 times 1.2.
        // For example, 1080 pixels gives 216, then 388 after truncating 388.8.
        int width = first / 5;
        int height = (int)(width * 1.5 * 1.2);

        ViewGroup.LayoutParams params = bgContainer.getLayoutParams();
        params.height = height;
        bgContainer.setLayoutParams(params);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        items = BackgroundData.loadDefaultItems(getContext());
        // Assumes the default list is non-empty, since item 0 is marked selected unconditionally.
        items.get(0).selected = true;
        adapter = new MaskedImageAdapter(items, getContext(), new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks made before a listener is set are ignored.
                if (listener != null) {
                    // Reads from the same items list handed to the adapter, so the click position
                    // indexes it directly.
                    listener.applyBackground(position, items.get(position).getLabel());
                }
            }
        });
        recyclerView.setAdapter(adapter);

        return view;
    }

    public void setListener(BackgroundListener listener) {
        this.listener = listener;
    }
}
