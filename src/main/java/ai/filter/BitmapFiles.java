/*
 * Stores a bitmap's raw pixel bytes in a file whose name records its size, and rebuilds a bitmap
 * from such a file. saveBitmap names the file {millis}_{w}_{h} and writes the toBytes output
 * through writeFile. loadBitmap splits that name back into a size, reads the bytes with readFile
 * and copies them into a new ARGB_8888 bitmap. No header is written, so the pixel config is not
 * kept. Failures come back as null or false.
 */
package ai.filter;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class BitmapFiles {

    public static byte[] toBytes(Bitmap bitmap) {

        // getAllocationByteCount can exceed the pixel byte count when the bitmap's memory was
        // reused for a smaller image, so the array may end with bytes past the pixels.
        int size = bitmap.getAllocationByteCount();
        ByteBuffer buffer = ByteBuffer.allocate(size);
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();

    }

    public static Bitmap loadBitmap(File file) {
        String fileName = file.getName();
        try {
            // filename: {timestamp}_{w}_{h}
            String[] params=fileName.split("_");
            // A name such as 123_640_480 gives width 640 and height 480. Any other part count
            // returns null, and non-numeric parts throw NumberFormatException, which is caught
            // below.
            if(params.length==3){
                Bitmap bitmap = Bitmap.createBitmap(Integer.valueOf(params[1]),
                        Integer.valueOf(params[2]), Bitmap.Config.ARGB_8888);
                byte[] buf = readFile(file);
                if(buf!=null){
                    // This throws when the file holds fewer bytes than width × height × 4, and the
                    // catch turns that into null.
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(buf));
                    return bitmap;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readFile(File file) {
        FileInputStream inputStream = null;
        FileChannel channel = null;
        try {
            inputStream = new FileInputStream(file);
            channel = inputStream.getChannel();

            // The size is cast to int. The loop ends when read returns 0 once the buffer is full,
            // or -1 at end of file.
            int size = (int) channel.size();
            ByteBuffer byteBuffer = ByteBuffer.allocate(size);
            while (channel.read(byteBuffer) > 0) {
            }
            return byteBuffer.array();

        } catch (IOException e) {
            Logger.logError("readFromFile: " + e.getMessage());
        } finally {
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException e) {
                Logger.logError("readFromFile: " + e.getMessage());
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger.logError("readFromFile: " + e.getMessage());
            }
        }
        return null;
    }

    public static File saveBitmap(Bitmap bitmap, File dir) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // filename: {timestamp}_{w}_{h}
        String filename = System.currentTimeMillis() + "_" + w + "_" +h;
        File file = new File(dir, filename);
        // On a failed write the partial file is deleted, but the File is still returned.
        if (!writeFile(toBytes(bitmap), file)) {
            file.delete();
        }
        return file;
    }

    public static boolean writeFile(byte[] buf, File file) {
        // This returns true only after write and flush finish; try-with-resources closes the
        // stream on every path.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(buf);
            fos.flush();
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            Logger.logError("writeToFile failed: " + e.getLocalizedMessage());
        } catch (IOException e) {
            Logger.logError("writeToFile failed: " + e.getLocalizedMessage());
        }
        return false;
    }
}
