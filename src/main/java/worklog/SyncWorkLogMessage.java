package worklog;

import static com.moengage.inapp.internal.work.UserActivityFrequencyDataSyncWork.*;

import com.moengage.inapp.internal.work.UserActivityFrequencyDataSyncWork;
import kotlin.jvm.functions.Function0;

public record SyncWorkLogMessage(UserActivityFrequencyDataSyncWork work, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return switch (id) {
            case 0 -> access$getStartSyncMessage(work);
            case 1 -> access$getInstanceIdNotFoundMessage(work);
            case 2 -> access$getFrequencyDisabledMessage(work);
            case 3 -> access$getNoSyncDataMessage(work);
            case 4 -> access$getSyncCompletedMessage(work);
            default -> access$getDoWorkPrefix(work);
        };
    }
}
