package pushamplog;

import com.moengage.pushamp.internal.work.PushAmpSyncWorker;
import kotlin.jvm.functions.Function0;

public record PushAmpLogMessage(PushAmpSyncWorker worker, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return worker.tag + (id == 0 ? " doWork() : will sync" : id == 1 ? " doWork() : sync failed" : " doWork() : done");
    }
}
