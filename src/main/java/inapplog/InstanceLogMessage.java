/*
 * Yields, on demand, the frequency-sync work's text for an instance id without an initialised SDK,
 * through a static helper on that worker class.
 */
package inapplog;

import com.moengage.inapp.internal.work.UserActivityFrequencyDataSyncWork;
import kotlin.jvm.functions.Function0;

public record InstanceLogMessage(UserActivityFrequencyDataSyncWork work, String instanceId, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return UserActivityFrequencyDataSyncWork.getInstanceNotInitialisedMessage(work, instanceId);
    }
}
