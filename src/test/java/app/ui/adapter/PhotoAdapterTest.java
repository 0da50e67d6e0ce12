/*
 * Checks that moving an item in the photo adapter moves the photo together with its id. The
 * adapter is wrapped by the drag-and-drop manager, and then onMoveItem is called directly.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jalvomex.model.Photo;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.listener.PhotoItemListener;

@RunWith(RobolectricTestRunner.class)
public class PhotoAdapterTest {

    @Test
    public void draggedPhotoMovesAndKeepsItsId() {
        ArrayList<Photo> photos = new ArrayList<>();
        for (long id = 1; id <= 4; id++) {
            photos.add(new Photo(id, Uri.parse("content://photos/" + id)));
        }
        PhotoAdapter adapter = new PhotoAdapter(photos, RuntimeEnvironment.getApplication(), new PhotoItemListener() {
            @Override public void onItemClicked(View view, int position) { }
            @Override public void onCloseClicked(View view, int position) { }
        });
        // Stable ids are set before wrapping the adapter for drag and drop.
        adapter.setHasStableIds(true);
        RecyclerView.Adapter wrapped = new RecyclerViewDragDropManager().createWrappedAdapter(adapter);
        // The wrapper shows the same four items.
        assertEquals(4, wrapped.getItemCount());

        // Moving index 0 to 2 turns the id order 1, 2, 3, 4 into 2, 3, 1, 4: the item is taken out
        // and put in again, not swapped.
        adapter.onMoveItem(0, 2);
        assertEquals(2, adapter.getItemId(0));
        assertEquals(3, adapter.getItemId(1));
        assertEquals(1, adapter.getItemId(2));
        assertEquals(4, adapter.getItemId(3));
    }
}
