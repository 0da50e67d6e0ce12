/*
 * Receives the outcome of a save: either the written file or the error that ended it.
 */
package app.filter5;

import java.io.File;

public interface FileCallback {
    void onSaved(File file);

    void onError(Throwable throwable);
}
