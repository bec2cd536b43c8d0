/*
 * Builds doWork log text on demand, after the worker's tag: id 0 is will sync, 1 is failed, and
 * any other id is done.
 */
package pushamplog;

import com.moengage.pushamp.internal.work.PushAmpSyncWorker;
import kotlin.jvm.functions.Function0;

public record PushAmpLogMessage(PushAmpSyncWorker worker, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return worker.tag + " doWork() : " + (id == 0 ? "will sync" : id == 1 ? "failed" : "done");
    }
}
