/*
 * Process-wide holder for the application Context and Resources, created eagerly by a nested
 * holder class and filled in by init. The getters that need Resources throw until init has run,
 * and both static asset loaders go through them, so init must be called before any asset is read.
 * Assets are opened through CryptoUtil as a decrypted stream, with the package name passed in, and
 * come back either as text or as a decoded Bitmap.
 */
package imageutil;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.media2.CryptoUtil;

public class AppResources {

    public Resources resources;
    public Context context;

    public static final class AppResourcesHolder {
        public static AppResources instance;

        static {
            instance = new AppResources();
        }

        public static AppResources get() {
            return instance;
        }
    }

    public AppResources() {

    }


    /**
     * Returns null until init has stored a context.
     */
    public Context getContext() {
        if(context != null){
            return  context;
        }
        return null;
    }

    public float getDensity() {
        if (resources == null) {
            throw new RuntimeException("ApplicationResource never inited.");
        }
        return resources.getDisplayMetrics().density;
    }

    public Resources getResources() {
        if (resources == null) {
            throw new RuntimeException("ApplicationResource never inited.");
        }
        return resources;
    }

    public static AppResources getInstance() {
        return AppResourcesHolder.get();
    }



    /**
     * Stores both the context and its Resources; calling it again replaces both.
     */
    public void init(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }




    /**
     * Lines are appended without their line breaks, so a multi-line asset comes back as one joined
     * string; after an IOException, whatever was read so far is returned.
     */
    public static String readTextAsset(String assetsFilename) {
        AssetManager am = getInstance().getResources().getAssets();
        StringBuffer sb = new StringBuffer();
        InputStream istr = null;
        try {
            istr = CryptoUtil.openDecryptedStream(am,assetsFilename, getInstance().getContext().getPackageName());
            BufferedReader br = new BufferedReader(new InputStreamReader(istr));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when opening throws an IOException or when BitmapFactory cannot decode the
     * stream.
     */
    public static Bitmap loadBitmapAsset(String filename) {
        AssetManager am = getInstance().getResources().getAssets();
        Bitmap bmp = null;
        InputStream istr = null;
        try {
            istr = CryptoUtil.openDecryptedStream(am,filename, getInstance().getContext().getPackageName());
            bmp = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bmp;
    }

}
