/* Stand-in for the GL image-processing framework: an endpoint that writes each frame it receives to a
 * JPG file in a folder. Nothing is drawn under this stand-in: the picture the source hands on is written. */
package project.android.imageprocessing.output;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import project.android.imageprocessing.input.GLTextureInputRenderer;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class JPGFileEndpoint implements GLTextureInputRenderer {
    private final String directory;
    private File outputFile;

    public JPGFileEndpoint(String directory) {
        this.directory = directory;
    }

    public File getOutputFile() {
        if (outputFile == null) {
            outputFile = new File(directory, System.currentTimeMillis() + ".jpg");
        }
        return outputFile;
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        Bitmap picture = source.getPicture();
        if (picture == null) {
            return;
        }
        File file = getOutputFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            file.delete();
        }
    }
}
