package androidx.work;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for androidx.work's WorkManager: records each unique work; runs none. */
public final class WorkManager {
    public record Work(Class<? extends Worker> worker, long delayMillis) {
    }
    public static final Map<String, Work> enqueued = new ConcurrentHashMap<>();
    public static void enqueueUniqueWork(String name, Class<? extends Worker> worker, long delayMillis) {
        enqueued.put(name, new Work(worker, delayMillis));
    }
}
