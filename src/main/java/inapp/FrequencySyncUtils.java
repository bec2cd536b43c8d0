/*
 * Packs an instance id and an activity array into SyncData. hasDataToSync is true only when the
 * array has an element, so "[]" gives false.
 */
package inapp;

import android.content.Context;
import frequency.SyncData;
import org.json.JSONArray;
import sdkmodel.SdkInstance;

public final class FrequencySyncUtils {
    public static SyncData buildSyncData(Context context, SdkInstance sdkInstance, JSONArray activity) {
        return new SyncData(sdkInstance.instanceMeta.instanceId(), activity);
    }
    public static boolean hasDataToSync(SyncData syncData) {
        return syncData.activity().length() > 0;
    }
}
