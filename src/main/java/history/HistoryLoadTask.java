/*
 * Reads the saved edit-history backup on a background thread. It then hands the result to the
 * camera activity on the main thread; the result is null when no backup exists or reading it
 * fails.
 */
package history;

import android.os.AsyncTask;

import app.history.SavedEditState;

import com.evvelix.camera.CameraXActivity;

import java.lang.ref.WeakReference;

public class HistoryLoadTask extends AsyncTask<Void, Void, SavedEditState> {

    /**
     * Weak, so the task does not keep a finished activity alive. If the activity was collected,
     * the result is dropped.
     */
    public WeakReference<CameraXActivity> managerRef;

    public HistoryLoadTask(CameraXActivity mainActivity) {
        this.managerRef = new WeakReference<>(mainActivity);
    }

    @Override
    public void onPostExecute(SavedEditState cache) {
        super.onPostExecute(cache);
        CameraXActivity manager = managerRef.get();
        if (manager != null) {
            manager.showSaveCacheDialog(cache);
        }
    }

    @Override
    public SavedEditState doInBackground(Void... voids) {
        return HistoryManager.getInstance().readRoundBackup();
    }
}
