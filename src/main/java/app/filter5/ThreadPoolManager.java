/*
 * Runs background tasks on one shared pool of three threads, reached through a holder that creates
 * it on first use; execute forwards non-null tasks and ignores null ones.
 */
package app.filter5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    public static class ThreadPoolHolder {
        public static ThreadPoolManager instance = new ThreadPoolManager();

        public static ThreadPoolManager getInstance() {
            return instance;
        }
    }

    public static ThreadPoolManager getInstance() {
        return ThreadPoolHolder.getInstance();
    }

    /**
     * Once all three threads are busy, further tasks wait in the pool's unbounded queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    public void execute(Runnable command) {
        if (command != null) {
            executor.execute(command);
        }
    }
}
