/*
 * Shows remote photos as thumbnails and reports taps with the photo's full-size URL and the tapped
 * ImageView. The adapter works directly on the list passed to its constructor, so addPhotos and
 * insertPhotos append to the same list the caller holds. Glide fetches each image from its
 * thumbnail URL.
 */
package app.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.cutout.R;
import com.example.cutout.model.unsplash.Photo;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public final List<Photo> photos;
    public final Context context;
    public OnPhotoClickListener clickListener;

    /**
     * Interface to handle click on a photo
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(String url, ImageView photoImageView);
    }

    /**
     * ViewHolder class
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.imgViewUnsplash);
        }
    }

    /**
     * PhotoAdapter Constructor
     */
    public PhotoAdapter(List<Photo> photos, Context context, OnPhotoClickListener clickListener) {
        this.photos = photos;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Add a photo list
     */
    public void addPhotos(List<Photo> MorePhotos) {
        photos.addAll(MorePhotos);
        notifyDataSetChanged();
}
    public void insertPhotos(List<Photo> someMorePhotos){
        // The size is read before appending so it marks where the new rows begin: 20 existing plus
        // 10 new gives notifyItemRangeInserted(20, 10), so only the new rows are announced, unlike
        // addPhotos, which redraws everything.
        int preLastIndex = getItemCount();
        photos.addAll(someMorePhotos);
        notifyItemRangeInserted(preLastIndex, someMorePhotos.size());
    }


    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {

        // A new listener is set on every bind and reads the position at click time, checking it
        // against the list so a detached holder or a shrunk list reports nothing; clickListener
        // must be non-null by then.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && photos.size() > adapterPosition) {
                    clickListener.onPhotoClick(photos.get(adapterPosition).getUrls().getFullUrl(), (ImageView) view);
                }
            }
        });

        /* Load the image in thumbnail quality into the ImageView */
        Glide
                .with(context)
                .load(photos.get(position).getUrls().getThumbUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().override(400, 400).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
