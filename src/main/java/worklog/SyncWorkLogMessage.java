/*
 * Picks a frequency-sync work message helper by id, on demand: 0 is start, 1 instance id not
 * found, 2 frequency disabled, 3 no data and 4 completed. Any other id gives the doWork prefix.
 */
package worklog;

import static com.moengage.inapp.internal.work.UserActivityFrequencyDataSyncWork.*;

import com.moengage.inapp.internal.work.UserActivityFrequencyDataSyncWork;
import kotlin.jvm.functions.Function0;

public record SyncWorkLogMessage(UserActivityFrequencyDataSyncWork work, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return switch (id) {
            case 0 -> getStartSyncMessage(work);
            case 1 -> getInstanceIdNotFoundMessage(work);
            case 2 -> getFrequencyDisabledMessage(work);
            case 3 -> getNoSyncDataMessage(work);
            case 4 -> getSyncCompletedMessage(work);
            default -> getDoWorkPrefix(work);
        };
    }
}
