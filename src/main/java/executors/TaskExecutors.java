/*
 * Shares one single-thread executor among all SDK instances, so queued tasks run one at a time in
 * submission order.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static ExecutorService get() {
        return executor;
    }
}
