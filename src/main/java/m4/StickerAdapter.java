/*
 * Builds each sticker cell in code as a square ImageView and loads its picture from the app's
 * assets with Glide. A tap reports the sticker's file name to the hosting editor. The adapter only
 * reads the array of names it is given. The context must be a PipEditActivity, because the click
 * handler casts it to one.
 */
package m4;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrovan.collagemaker.ui.PipEditActivity;

/**
 * The PiP editor's sticker strip: one thumbnail per asset of sticker/collage_maker; a tap adds
 * that sticker to the collage.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
    /**
     * Relative to the asset root; each file name is appended to it to form that sticker's asset
     * Uri.
     */
    public static final String ASSET_DIR = "sticker/collage_maker/";

    public Context context;
    public String[] stickerNames;

    public StickerAdapter(Context context, String[] stickerNames) {
        this.context = context;
        this.stickerNames = stickerNames;
    }

    public static class StickerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public StickerHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 64 dp in pixels, rounded; on a screen of density 2.0 each cell is 128 px square.
        int size = Math.round(64 * parent.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new StickerHolder(imageView);
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        final String name = stickerNames[position];
        Glide.with(context).load(Uri.parse("file:///android_asset/" + ASSET_DIR + name)).into(holder.imageView);
        // The name is captured when the cell is bound, so a recycled cell's listener reports the
        // sticker it shows now.
        holder.imageView.setOnClickListener(v -> ((PipEditActivity) context).copyStickerFromAssets(name));
    }

    @Override
    public int getItemCount() {
        // The editor passes null when the sticker folder can't be listed.
        return stickerNames == null ? 0 : stickerNames.length;
    }
}
