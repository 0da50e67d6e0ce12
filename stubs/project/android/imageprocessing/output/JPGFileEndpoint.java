/* Stand-in for the GL image-processing framework: an endpoint that writes each frame it receives to a
 * JPG file in a folder. No frame is ever rendered under this stand-in, so no file is written. */
package project.android.imageprocessing.output;

import java.io.File;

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
    }
}
