/*
 * Posts stored click data points to /datapoints during an instance sync, then deletes the rows it
 * sent.
 */
package campaignlisteners;

import android.content.Context;
import android.database.Cursor;
import listeners.ListenerRegistry;
import network.BackendApi;
import org.json.JSONArray;
import org.json.JSONObject;
import query.QueryParams;
import schema.DataPointsTable;
import sdkmodel.SdkInstance;

public record CampaignsListener(Context context, SdkInstance sdkInstance, int id)
        implements ListenerRegistry.SyncListener, ListenerRegistry.StateListener, ListenerRegistry.ResetListener {
    @Override
    public void onSync() throws Exception {
        JSONArray points = new JSONArray();
        long lastId = 0;
        try (Cursor cursor = sdkInstance.dbAdapter.query("ULINK_DATA_POINTS", new QueryParams(DataPointsTable.columns, null, null, 0, 0))) {
            while (cursor.moveToNext()) {
                // Indexes follow DataPointsTable.columns, so 0 is _id. After the loop, lastId
                // holds the _id of the last row read.
                lastId = cursor.getLong(0);
                points.put(new JSONObject().put("campaign_info", cursor.getString(1)).put("event_timestamp", cursor.getLong(2))
                        .put("debug_meta", cursor.getString(3)).put("meta", cursor.getString(4)));
            }
        }
        if (points.length() > 0) {
            BackendApi.post(sdkInstance, "/datapoints", new JSONObject().put("data_points", points));
            // Reached only when post returns. If it throws, every row stays for the next sync, and
            // rows with an _id above lastId are kept either way.
            sdkInstance.dbAdapter.database.db().delete("ULINK_DATA_POINTS", "_id <= ?", new String[] {String.valueOf(lastId)});
        }
    }
}
