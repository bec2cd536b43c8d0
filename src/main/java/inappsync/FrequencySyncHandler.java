/*
 * Uploads an instance's stored user activity to /frequency, then drops it from preferences.
 * Repository reads the frequency_capping string and the activity array from the instance's
 * SharedPreferences. syncData removes activity only after post returns, so a failed post keeps it
 * for another run.
 */
package inappsync;

import android.content.Context;
import android.content.SharedPreferences;
import frequency.SyncData;
import network.BackendApi;
import org.json.JSONArray;
import org.json.JSONObject;
import sdkmodel.SdkInstance;

public final class FrequencySyncHandler {
    public record Repository(SharedPreferences preferences) {
        public String getFrequencyCapping() {
            return preferences.getString("frequency_capping", null);
        }
        public JSONArray getActivityData() throws Exception {
            // A missing key yields "[]", an empty array; text that isn't a JSON array throws
            // JSONException.
            return new JSONArray(preferences.getString("activity", "[]"));
        }
    }
    public final Repository repository;
    private final SdkInstance sdkInstance;
    public FrequencySyncHandler(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        this.repository = new Repository(sdkInstance.getPreferences());
    }
    public void syncData(Context context, SyncData syncData) throws Exception {
        BackendApi.post(sdkInstance, "/frequency", new JSONObject().put("activity", syncData.activity()));
        repository.preferences.edit().remove("activity").apply();
    }
}
