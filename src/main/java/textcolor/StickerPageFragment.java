/*
 * Lists the files of one asset folder, sorted by name, in a four-column grid of square images. On
 * a tap, it stores the chosen asset path in the static Glob_Sticker.SelectedTattooName and
 * finishes the host activity, so the choice leaves this screen only through that shared field. The
 * folder name travels in the fragment arguments. Each cell decodes its bitmap from assets every
 * time it is bound.
 */
package textcolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dorvazo.R;
import com.github.dorvazo.models.Glob_Sticker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One page of the sticker browser: a grid of the stickers in an asset folder; a tap picks one for the story editor. */
public class StickerPageFragment extends Fragment {
    public static final String ARG_ASSET_DIR = "asset_dir";

    public final List<String> stickerPaths = new ArrayList<>();
    public RecyclerView stickerRecycler;

    /**
     * The framework uses the empty constructor when it recreates the fragment; the folder then
     * comes back from the saved arguments.
     */
    public StickerPageFragment() {
    }

    /**
     * The folder is stored in the arguments rather than in a field, so it survives recreation
     * through the empty constructor.
     */
    public StickerPageFragment(String assetDir) {
        Bundle args = new Bundle();
        args.putString(ARG_ASSET_DIR, assetDir);
        setArguments(args);
    }

    public String getAssetDir() {
        return getArguments() == null ? null : getArguments().getString(ARG_ASSET_DIR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_page, container, false);
        // The list is cleared because the view can be created more than once for the same
        // fragment.
        stickerPaths.clear();
        String dir = getAssetDir();
        try {
            // A null folder leaves the list empty; a listing that fails is logged and also leaves
            // the grid empty.
            String[] names = dir == null ? null : requireContext().getAssets().list(dir);
            if (names != null) {
                // Names are sorted so the grid order follows file names. Each entry is joined to
                // the folder, so "stickers" and "a.png" become "stickers/a.png".
                Arrays.sort(names);
                for (String name : names) {
                    stickerPaths.add(dir + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        stickerRecycler = view.findViewById(R.id.recycler_stickers);
        stickerRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        stickerRecycler.setAdapter(new StickerAdapter());
        return view;
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
        @Override
        public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each cell is a square a quarter of the screen width wide, e.g. 270 x 270 on a 1080
            // px screen.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new StickerHolder(image);
        }

        @Override
        public void onBindViewHolder(StickerHolder holder, int position) {
            // If the asset can't be opened or decoded, bitmap stays null and the image is cleared,
            // which also drops a recycled cell's old picture.
            Bitmap bitmap = null;
            try (InputStream in = holder.itemView.getContext().getAssets().open(stickerPaths.get(position))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
            final String path = stickerPaths.get(position);
            holder.itemView.setOnClickListener(v -> {
                // The path goes to a static field rather than a result Intent, and then the whole
                // host activity is closed.
                Glob_Sticker.SelectedTattooName = path;
                requireActivity().finish();
            });
        }

        @Override
        public int getItemCount() {
            return stickerPaths.size();
        }

        public class StickerHolder extends RecyclerView.ViewHolder {
            public StickerHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
