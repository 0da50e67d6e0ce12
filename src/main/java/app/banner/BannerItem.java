/*
 * Holds one banner image's drawable resource id, plus an integer value starting at zero.
 */
package app.banner;

public class BannerItem {
    public int imageResId;

    public BannerItem(int imageResId) {
        this.imageResId = imageResId;
    }

    public int value=0;
}
