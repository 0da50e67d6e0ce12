/*
 * Shows photos in a drag-sortable RecyclerView built on the advrecyclerview draggable API. Each
 * holder gets a photo click and a close-button click that report the row's layout position to
 * PhotoItemListener. Dragging moves entries inside the list handed to the constructor, and binding
 * loads each photo's paths with Glide. Any row may start a drag from any touch point and may drop
 * at any position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jalvomex.R;
import com.github.jalvomex.model.Photo;
import com.github.dorreto.views.SquareImageView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import java.util.ArrayList;

import app.listener.PhotoItemListener;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> implements DraggableItemAdapter<PhotoAdapter.PhotoViewHolder> {

    public final Context context;
    /**
     * The caller's list itself, not a copy, so reordering in onMoveItem shows in the caller's
     * list.
     */
    public final ArrayList<Photo> photos;
    public PhotoItemListener listener;

    public PhotoAdapter(ArrayList<Photo> data, Context context, PhotoItemListener listener) {
        this.photos = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The photo's own id moves with it through onMoveItem, so a row keeps its id after
        // reordering.
        return photos.get(position).id;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_item_photo, parent, false);

        final PhotoViewHolder holder = new PhotoViewHolder(v);

        // Listeners are attached once per holder and read the position at click time, so a
        // recycled or moved holder reports its current row.
        v.setOnClickListener(view -> onPhotoClick(holder, view));
        View closeHolder = v.findViewById(R.id.item_photo_close_container);
        closeHolder.setOnClickListener(view -> onCloseClick(holder, view));

        return holder;
    }

    private void onPhotoClick(PhotoViewHolder holder, View view) {
        // getLayoutPosition is the position as last laid out, which can lag the adapter's data
        // while updates are pending.
        listener.onItemClicked(view, holder.getLayoutPosition());
    }

    private void onCloseClick(PhotoViewHolder holder, View view) {
        listener.onCloseClicked(view, holder.getLayoutPosition());
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(PhotoAdapter.PhotoViewHolder viewHolder, int position) {
        // null sets no limit on the range a drag may cover.
        return null;
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {

    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // true lets a dragged row drop at any position.
        return true;
    }

    @Override
    public void onMoveItem(int src, int dst) {
        // dst is an index in the list after the removal. Example: [A, B, C, D] with onMoveItem(0, 2)
        // gives [B, C, A, D].
        photos.add(dst, photos.remove(src));
    }

    @Override
    public void onItemDragStarted(int position) {

    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // thumbnail(0.1f) shows a version at a tenth of the target size while the full image
        // loads.
        Glide.with(context).load(photos.get(position).paths).apply(new RequestOptions()).thumbnail(0.1f).into(holder.image);
    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Static, so it holds no reference to the adapter; the library's draggable base class lets the
     * drag manager track the holder.
     */
    public static class PhotoViewHolder extends AbstractDraggableItemViewHolder {

        public SquareImageView image;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgViewPhoto);
        }
    }

    @Override
    public boolean onCheckCanStartDrag(PhotoAdapter.PhotoViewHolder viewHolder, int position, int x, int y) {
        return true;
    }


}
