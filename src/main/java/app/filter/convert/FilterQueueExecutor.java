/*
 * Runs filter tasks one at a time on a single worker thread and keeps at most three tasks, the
 * first being the one running. execute trims the queue, appends the task and starts the head. Each
 * task must report through setRunning(false) when done, which removes the head and starts the
 * next; otherwise the queue does not advance.
 */
package app.filter.convert;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ai.filter.Logger;

public class FilterQueueExecutor implements Executor {
  public static volatile FilterQueueExecutor instance;
  public final ExecutorService worker = Executors.newSingleThreadExecutor();
  public final ArrayList<Runnable> queue = new ArrayList<>();
  /**
   * Set true by runHead before dispatch and reset by the task through setRunning.
   */
  public boolean running = false;

  public static FilterQueueExecutor getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (FilterQueueExecutor.class) {
      // The second check, inside the lock, stops two threads that both saw null from creating two
      // instances.
      if (instance == null) {
        instance = new FilterQueueExecutor();
      }
    }
    return instance;
  }

  // Drops the newest queued tasks until fewer than three remain
  public final synchronized void trimQueue() {
    if (queue.size() >= 3) {
      // Removes from the end, so the running head survives. Example: [A, B, C] loses C, and
      // execute then appends D to give [A, B, D].
      queue.remove(queue.size() - 1);
      Logger.logWarning("FilterQueueExecutor remove exist task");
    }
    if (queue.size() >= 3) {
      trimQueue();
    }
  }

  public synchronized void clear() {
    if (running && queue.size() > 0) {
      // The running head stays until it finishes, so dequeueAndRun removes the right task.
      queue.subList(1, queue.size()).clear();
    } else {
      queue.clear();
    }
  }

  public final synchronized void dequeueAndRun() {
    if (queue.size() > 0) {
      // The head is the task that just finished.
      queue.remove(0);
      runHead();
    }
  }

  public final synchronized void runHead() {
    if (queue.size() > 0 && !running) {
      Logger.logDebug("FilterQueueExecutor runnable start");
      Runnable runnable = queue.get(0);
      running = true;
      this.worker.execute(runnable);
    }
  }

  @Override
  public synchronized void execute(Runnable command) {
    trimQueue();
    queue.add(command);
    runHead();
  }

  public synchronized void setRunning(boolean running) {
    this.running = running;
    if (!running) {
      Logger.logInfo("FilterQueueExecutor runnable finish");
      dequeueAndRun();
    }
  }
}
