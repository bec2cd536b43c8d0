/*
 * For each registered instance, posts an empty body to /rtt and saves the reply's campaigns as
 * text under rtt_campaigns, or "[]" when missing. A failed post throws and ends the loop.
 */
package rttsync;

import android.content.Context;
import network.BackendApi;
import org.json.JSONObject;
import sdkcore.SdkInstanceManager;
import sdkmodel.SdkInstance;

public final class RttSyncHelper {
    public static void syncRtts(Context context) throws Exception {
        for (SdkInstance instance : SdkInstanceManager.instances.values()) {
            JSONObject answer = BackendApi.post(instance, "/rtt", new JSONObject());
            instance.getPreferences().edit().putString("rtt_campaigns", answer.optString("campaigns", "[]")).apply();
        }
    }
}
