/*
 * Builds RTT doWork log text on demand, after the worker's tag: id 0 is will sync, 1 is failed,
 * and any other id is done.
 */
package synclog;

import com.moengage.rtt.internal.work.RTTSyncWorker;
import kotlin.jvm.functions.Function0;

public record SyncLogFunction(RTTSyncWorker worker, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return worker.logTag + " doWork() : " + (id == 0 ? "will sync" : id == 1 ? "failed" : "done");
    }
}
