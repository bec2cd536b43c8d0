/*
 * Enqueues the push-amp worker under the unique name PUSH_AMP_SYNC, passing 15 × 60 × 1000 =
 * 900000 milliseconds, which is fifteen minutes.
 */
package pushampsync;

import android.content.Context;
import androidx.work.WorkManager;
import com.moengage.pushamp.internal.work.PushAmpSyncWorker;

public final class PushAmpScheduler {
    public static void scheduleNextSync(Context context) {
        WorkManager.enqueueUniqueWork("PUSH_AMP_SYNC", PushAmpSyncWorker.class, 15 * 60 * 1000L);
    }
}
