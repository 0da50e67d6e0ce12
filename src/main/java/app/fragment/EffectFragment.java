/*
 * Effect picker with three tabs (neon, shape, wing) sharing one adapter in a five-column grid.
 * onCreateView builds each tab's name list, makes the panel as tall as the screen is wide and
 * clicks the neon tab. A tab click loads that list into the adapter with its mode index and
 * highlights the tab. When the adapter reports a selection, onEffectSelected records the mode and
 * turns the chosen name into back and front asset paths for the PreviewListener.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import listener.EffectSelectListener;
import listener.PreviewListener;

import com.example.cutout.R;

import java.util.ArrayList;

import app.assets.DensityUtils;
import adapter.EffectAdapter;

public class EffectFragment extends Fragment implements View.OnClickListener, EffectSelectListener {

    public RecyclerView recycler;
    public EffectAdapter adapter;
    public PreviewListener listener;

    public final int neonCount = 28;
    public final int shapeCount = 28;
    public final int wingCount = 28;

    public TextView neonTab, wingTab, shapeTab;
    public ArrayList<TextView> tabs = new ArrayList<>();
    public ArrayList<String> neonNames = new ArrayList<>();
    public ArrayList<String> shapeNames = new ArrayList<>();
    public ArrayList<String> wingNames = new ArrayList<>();
    /**
     * Mode of the last selected effect: 0 neon, 1 shape, 2 wing; starts at 0.
     */
    public int mode = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_effect, container, false);

        // Lists are cleared first because onCreateView can run again on the same fragment, and
        // appending again would duplicate entries.
        neonNames.clear();
        shapeNames.clear();
        wingNames.clear();
        // Entry 0 is "none", so each list holds 29 names and position 0 means no effect.
        neonNames.add("none");
        shapeNames.add("none");
        wingNames.add("none");
        for (int i = 1; i <= neonCount; i++) {
            neonNames.add("b_" + i);
        }
        for (int i = 1; i <= shapeCount; i++) {
            shapeNames.add("shape_" + i);
        }
        for (int i = 1; i <= wingCount; i++) {
            wingNames.add("w_" + i);
        }

        recycler = view.findViewById(R.id.recycler_effect);
        RelativeLayout rl = view.findViewById(R.id.rl_effect);

        Integer first = DensityUtils.getScreenSize(getContext()).first;
        ViewGroup.LayoutParams params = rl.getLayoutParams();
        params.height = first;
        rl.setLayoutParams(params);

        recycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new EffectAdapter(getContext());
        adapter.setOnEffectSelectListener(EffectFragment.this);
        recycler.setAdapter(adapter);
        adapter.setItems(neonNames, 0, true);

        neonTab = view.findViewById(R.id.tvNeonList);
        wingTab = view.findViewById(R.id.tvWingList);
        shapeTab = view.findViewById(R.id.tvShapeList);
        tabs.clear();
        // Tab order must match the mode indices used in onClick and selectTab (neon 0, shape 1,
        // wing 2), not the order in which the views are found.
        tabs.add(neonTab);
        tabs.add(shapeTab);
        tabs.add(wingTab);

        neonTab.setOnClickListener(this);
        wingTab.setOnClickListener(this);
        shapeTab.setOnClickListener(this);

        // Simulates a tap so the neon list and its highlight are applied through the same path as
        // a user click.
        neonTab.performClick();

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNeonList) {
            // The third argument is true only when this tab's index equals the mode of the last
            // selection.
            adapter.setItems(neonNames, 0, 0 == mode);
            selectTab(0);
        } else if (v.getId() == R.id.tvShapeList) {
            adapter.setItems(shapeNames, 1, 1 == mode);
            selectTab(1);
        } else if (v.getId() == R.id.tvWingList) {
            adapter.setItems(wingNames, 2, 2 == mode);
            selectTab(2);
        }
    }

    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEffectSelected(View anchor, int position, int mode) {
        this.mode = mode;

        String backPath = "", frontPath = "";
        // Position 0 is "none", so both paths stay empty strings.
        if (position != 0) {
            // A wing name such as w_5 yields spiral/back/w_5.png, since it does not start with b.
            if (mode == 2) {
                // In mode 2 only names starting with "b" have a "_back" image
                backPath = "spiral/back/" + adapter.getItems().get(position) + (adapter.getItems().get(position).startsWith("b") ? "_back.png" : ".png");
            } else {
                // For example, neon position 3 gives the name b_3, the back path
                // spiral/back/b_3_back.png and the front path spiral/front/b_3_front.png.
                backPath = "spiral/back/" + adapter.getItems().get(position) + "_back.png";
            }
            frontPath = "spiral/front/" + adapter.getItems().get(position) + "_front.png";
        }
        // The listener must be set through setListener before any selection, because it is called
        // here without a null check.
        listener.showEditImages(position, backPath, frontPath);
    }

    public final void selectTab(int pos) {
        // The tab at pos gets the text_main_5 color and the selected background, and every other
        // tab is reset, so only that tab stays highlighted.
        for (int i = 0; i < tabs.size(); i++) {
            if (i == pos) {
                tabs.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_main_5));
                tabs.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bottom_tab_back_selected));
            } else {
                tabs.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bottom_tab_back_unselected));
                tabs.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_main_2));
            }
        }
    }
}
