/*
 * Builds a horizontal, snapping font carousel from font files stored in category folders under the
 * app's external files directory. It reports the font under the picker when scrolling stops.
 * onCreateView fills the shared fonts list and hands that same list to FontListAdapter. The
 * PickerLayoutManager's scroll-stop callback then looks up entries in it by position, so list
 * order and adapter positions must stay aligned. The selection listener is optional and may be set
 * before or after the view exists.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media2.MediaFileUtil;

import com.github.dorvazo.R;
import com.github.dorreto.views.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.listener.FontSelectionListener;

import app.adapter.FontListAdapter;

public class FontPickerFragment extends Fragment {

    public RecyclerView fontList;

    public FontListAdapter fontAdapter;

    public FontSelectionListener fontListener;

    /**
     * Rebuilt on every onCreateView; it is cleared first so recreating the view does not append a
     * second copy of every path.
     */
    public List<String> fonts = new ArrayList<>();

    /**
     * position indexes fonts directly, including the "filling" entries at both ends. Stopping on
     * the first or last slot therefore reports "filling" rather than a file path.
     */
    private void notifyFontSelected(int position) {
        if (fontListener != null) {
            fontListener.onFontSelected(fonts.get(position));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_font, container, false);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        pickerLayoutManager.setFadeEnabled(true);
        pickerLayoutManager.setShrinkAmount(0.4f);
        pickerLayoutManager.setShrinkDistance(0.8f);

        // Folder names under ".../fonts/"; the paths found in each folder are appended in this
        // order, which fixes the carousel order.
        ArrayList<String> sub = new ArrayList<>();
        sub.add("Basic");
        sub.add("Calligraphy");
        sub.add("Brush");
        sub.add("Comic");
        sub.add("3D");
        sub.add("Decorative");
        sub.add("Gothic");
        sub.add("Retro");
        sub.add("Stencil Army");
        sub.add("Holidays");

        fonts.clear();
        // One "filling" entry is added before the font paths and one after them, so the first and
        // last real fonts are never the outermost items.
        fonts.add("filling");

        for (int i = 0; i < sub.size(); i++) {
            List<String> xs = MediaFileUtil.listFilePaths(getActivity().getExternalFilesDir("") + "/fonts/" + sub.get(i));
            fonts.addAll(xs);
        }

        fonts.add("filling");

        fontList = view.findViewById(R.id.text_font_recycleView);
        fontList.setHasFixedSize(true);
        fontList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new FontListAdapter(getActivity(), fonts);
        fontList.setAdapter(fontAdapter);

        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(fontList);


        // This replaces the LinearLayoutManager set above, so the picker manager's fade and shrink
        // settings are the ones in effect.
        fontList.setLayoutManager(pickerLayoutManager);

        pickerLayoutManager.setOnScrollStopListener(position -> notifyFontSelected(position));


        return view;
    }

    public void setFontListener(FontSelectionListener cellSegueButtonListener) {
        this.fontListener = cellSegueButtonListener;
    }
}
