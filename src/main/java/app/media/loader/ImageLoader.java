/*
 * Declares a contract for filling an ImageView from a URL in several forms, plus pausing and
 * resuming requests.
 */
package app.media.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
     void resumeRequests(Context context);

     void loadImage(Context context, String url, ImageView imageView);

     void loadRoundedThumbnail(Context context, String url, ImageView imageView);

     void loadThumbnail(Context context, String url, ImageView imageView);

     /**
      * Takes the view before the URL, then the target width and height.
      */
     void loadImageSized(Context context, ImageView imageView, String url, int sizeW, int sizeH);

     void pauseRequests(Context context);
}
