/*
 * Runs one fast adjust on a bitmap inside FilterQueueExecutor, flags the executor busy and idle
 * around it, and hands the result to a listener.
 */
package app.filter.convert;

import android.graphics.Bitmap;

import com.evvelix.camera.filter.model.AdjustFilter;

import app.filter6.FilterResultListener;
import app.filter5.FilterManager;

public class FilterRunnable implements Runnable {

  public Bitmap source;
  public AdjustFilter filter;
  public FilterResultListener callback;

  public FilterRunnable(
      AdjustFilter filter, Bitmap bitmap, FilterResultListener callback) {
    this.filter = filter;
    this.source = bitmap;
    this.callback = callback;
  }

  @Override
  public void run() {
    markBusy();
    Bitmap result = FilterManager.getInstance().applyFastAdjust(source, filter);
    // Marking idle dispatches the next queued task, but the single worker thread starts it only
    // after this run, including the callback, returns.
    markIdle();
    if (callback != null) {
      callback.onFilterResult(filter, result);
    }
  }

  public final void markIdle() {
    FilterQueueExecutor.getInstance().setRunning(false);
  }

  public final void markBusy() {
    FilterQueueExecutor.getInstance().setRunning(true);
  }
}
