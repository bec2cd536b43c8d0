/*
 * Runs onSync on each sync listener of the given instance, or of all instances when null. The
 * first listener that throws stops the whole run.
 */
package syncer;

import android.content.Context;
import java.util.List;
import listeners.ListenerRegistry;
import sdkcore.SdkInstanceManager;
import sdkmodel.SdkInstance;

public final class RttSyncer {
    public static void sync(Context context, SdkInstance sdkInstance) throws Exception {
        for (SdkInstance instance : SdkInstanceManager.select(sdkInstance)) {
            for (ListenerRegistry.SyncListener listener : ListenerRegistry.syncListeners.getOrDefault(instance, List.of())) {
                listener.onSync();
            }
        }
    }
}
