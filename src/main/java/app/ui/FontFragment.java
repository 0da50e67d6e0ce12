/*
 * Lists the font paths from MediaFileUtil in a horizontal picker and reports the font that rests
 * under it when scrolling stops. onCreateView fills fontNames, pads the list, attaches a snap
 * helper and installs the picker layout manager; scrollToPosition, required by the adapter's
 * listener interface, glides to a given item. The choice goes to the FontSelectListener set
 * through setFontListener, and is only logged when none is set.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.github.dorreto.R;
import com.github.dorreto.adapter.FontAdapter;
import com.github.dorreto.views.PickerLayoutManager;

import app.media2.MediaFileUtil;

import listeners.FontSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FontFragment extends Fragment implements FontAdapter.FontAdapterListener {

    public FontSelectListener fontListener;
    public List<String> fontNames = new ArrayList<>();
    public FontAdapter fontAdapter;
    public RecyclerView fontRecycler;
    public RecyclerView.SmoothScroller smoothScroller;
    public LinearSnapHelper snapHelper;

    @Override
    public void scrollToPosition(int pos) {
        // One scroller is reused for every request with its target reset each time; requireNonNull
        // throws if no layout manager is installed.
        smoothScroller.setTargetPosition(pos);
        Objects.requireNonNull(fontRecycler.getLayoutManager()).startSmoothScroll(smoothScroller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_text_font_text_on_photo, container, false);

        PickerLayoutManager layoutManager = new PickerLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        layoutManager.setFadeEnabled(true);
        layoutManager.setShrinkAmount(0.4f);
        layoutManager.setShrinkDistance(0.8f);
        fontNames.clear();
        // Clearing first keeps a repeated onCreateView from appending the paths twice;
        // requireNonNull throws if the fragment has no context.
        fontNames.addAll(new ArrayList<>(MediaFileUtil.getFontPaths(Objects.requireNonNull(getContext()))));
        fontRecycler = root.findViewById(R.id.recycler_font);

        float padding = 50 * getResources().getDisplayMetrics().density;
        // Padding is half the screen width minus 50 dp, e.g. 1080 px at density 3 gives 540 - 150
        // = 390 px per side, so end items can scroll toward the centre.
        int offsetX = ((Resources.getSystem().getDisplayMetrics().widthPixels / 2) -
                (int) padding);
        fontRecycler.setPadding(offsetX, 0, offsetX, 0);
        fontRecycler.setHasFixedSize(true);

        smoothScroller = new LinearSmoothScroller(Objects.requireNonNull(getContext())) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi this is 0.3125, so a 1000 px scroll takes
                // about 313 ms.
                return 150f / displayMetrics.densityDpi;
            }

            @Override
            public int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        LinearLayoutManager smoothManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        fontRecycler.setLayoutManager(smoothManager);

        fontAdapter = new FontAdapter(getActivity(), this, fontNames);
        fontRecycler.setAdapter(fontAdapter);
        // snapping
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(fontRecycler);
        // Replaces the LinearLayoutManager set above, so the picker manager is the one in effect
        // for later scrolling and for scrollToPosition.
        fontRecycler.setLayoutManager(layoutManager);
        layoutManager.setOnScrollStopListener(new PickerLayoutManager.OnScrollStopListener() {
            @Override
            public void onScrollStop(int position) {
                // position indexes fontNames directly, so it must lie within the list; the
                // listener receives the font path string.
                if (null != fontListener)
                    fontListener.onFontSelected(fontNames.get(position));
                else Log.e("FontFragment",
                        "fontFragmentListener is null");
            }
        });
        return root;
    }

    public void setFontListener(FontSelectListener fontListener) {
        this.fontListener = fontListener;
    }

}
