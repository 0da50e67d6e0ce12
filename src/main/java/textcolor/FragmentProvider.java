/*
 * Turns a theme key into a page that shows that theme's templates in a two-column grid.
 * createFragment only stores the key in the arguments. onCreateView reads the key back and fills
 * the parallel names and layouts lists from the catalog in its iteration order. The inner adapter
 * then inflates each template layout into a cell and, on tap, starts EditorActivity with that
 * layout id. A missing theme, or one with no templates, shows the empty-state text instead of
 * cells.
 */
package textcolor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dorvazo.EditorActivity;
import com.github.dorvazo.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.assets.TemplateCatalog;

/** Builds the story maker's page for a theme: a grid of that theme's templates. */
public class FragmentProvider {

    /**
     * context is not used. The key travels in the arguments Bundle so that a framework-recreated
     * fragment still has it.
     */
    public static Fragment createFragment(Context context, String themeKey) {
        TemplatePageFragment fragment = new TemplatePageFragment();
        Bundle args = new Bundle();
        args.putString(TemplatePageFragment.ARG_THEME, themeKey);
        fragment.setArguments(args);
        return fragment;
    }

    /** The templates of one theme (TemplateCatalog.layoutsForStyle), each shown by its layout; a tap opens it in the story editor. */
    public static class TemplatePageFragment extends Fragment {
        public static final String ARG_THEME = "theme";

        /**
         * names and layouts are parallel lists: index i of both comes from the same catalog entry,
         * and the adapter relies on them having equal length.
         */
        public final List<String> names = new ArrayList<>();
        public final List<Integer> layouts = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_template_page, container, false);
            String theme = getArguments() == null ? null : getArguments().getString(ARG_THEME);
            // Both lists are cleared first because onCreateView can run again for the same
            // fragment, and they would otherwise fill twice.
            names.clear();
            layouts.clear();
            if (theme != null) {
                // A LinkedHashMap keeps insertion order, so the grid order matches the catalog's
                // order.
                LinkedHashMap<String, Integer> templates = TemplateCatalog.layoutsForStyle(theme);
                for (Map.Entry<String, Integer> entry : templates.entrySet()) {
                    names.add(entry.getKey());
                    layouts.add(entry.getValue());
                }
            }
            TextView emptyText = view.findViewById(R.id.tv_empty_templates);
            emptyText.setVisibility(layouts.isEmpty() ? View.VISIBLE : View.GONE);
            RecyclerView recycler = view.findViewById(R.id.recycler_templates);
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recycler.setAdapter(new TemplateAdapter());
            return view;
        }

        public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateHolder> {
            @Override
            public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                // Cell width is half the screen width and height is 16/9 of that. For example,
                // 1080 px gives 540 x 960; integer division truncates, so 1081 px gives 540 x 960
                // as well.
                int width = parent.getResources().getDisplayMetrics().widthPixels / 2;
                cell.setLayoutParams(new RecyclerView.LayoutParams(width, width * 16 / 9));
                return new TemplateHolder(cell);
            }

            @Override
            public void onBindViewHolder(TemplateHolder holder, int position) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                // Cells are recycled, so the previous template's views are removed before the new
                // layout is inflated and attached into the cell.
                cell.removeAllViews();
                LayoutInflater.from(cell.getContext()).inflate(layouts.get(position), cell, true);
                cell.setContentDescription(names.get(position));
                // The layout resource id is copied into a final local for the click lambda and
                // passed to the editor under EXTRA_TEMPLATE.
                final int layout = layouts.get(position);
                cell.setOnClickListener(v -> v.getContext().startActivity(
                        new Intent(v.getContext(), EditorActivity.class).putExtra(EditorActivity.EXTRA_TEMPLATE, layout)));
            }

            @Override
            public int getItemCount() {
                return layouts.size();
            }

            public class TemplateHolder extends RecyclerView.ViewHolder {
                public TemplateHolder(View itemView) {
                    super(itemView);
                }
            }
        }
    }
}
