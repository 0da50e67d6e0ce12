/*
 * Reads the query from the arguments, builds a two-column grid backed by a PhotoAdapter, and loads
 * the first page at once. An EndlessScrollListener asks for more pages as the user scrolls toward
 * the end. Each load asks for page number page with ten results. On success it increments page and
 * appends the photos, so the next request fetches the following page. The host activity must
 * implement PhotoAdapter.OnPhotoClickListener, or the cast in onCreateView throws.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;
import com.example.cutout.model.unsplash.Photo;

import java.util.ArrayList;
import java.util.List;

import app.photo.PhotoAdapter;
import photo.PhotoApi;
import scroll.EndlessScrollListener;

/**
 * Grid of image-search results for the query passed under "sendq", ten per page, loading more as
 * it is scrolled. A tap on a photo goes to the host activity's PhotoAdapter.OnPhotoClickListener.
 */
public class SearchFragment extends Fragment {
    public RecyclerView resultRecycler;
    public PhotoAdapter photoAdapter;
    public PhotoApi photoApi;
    public String query;
    /**
     * The next page to request, starting at 1, moves forward only after a successful load.
     */
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // If the arguments or the key are missing, query stays null, so loadResults does nothing
        // and the grid stays empty.
        query = getArguments() == null ? null : getArguments().getString("sendq");
        photoApi = new PhotoApi(requireContext(), getString(R.string.unsplash_access_key));
        resultRecycler = view.findViewById(R.id.recyclerSearching);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        resultRecycler.setLayoutManager(layoutManager);
        List<Photo> items = new ArrayList<>();
        photoAdapter = new PhotoAdapter(items, getContext(), (PhotoAdapter.OnPhotoClickListener) requireActivity());
        resultRecycler.setAdapter(photoAdapter);
        resultRecycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page argument from the scroll listener is ignored, and this fragment's own
                // counter picks the page.
                loadResults();
            }
        });
        loadResults();
        return view;
    }

    public void loadResults() {
        if (query == null) {
            return;
        }
        photoApi.search(query, page, 10, new PhotoApi.PhotoCallback() {
            @Override
            public void onPhotosLoaded(List<Photo> photos) {
                page++;
                photoAdapter.insertPhotos(photos);
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
