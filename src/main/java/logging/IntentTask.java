/*
 * Records one click as a ULINK_DATA_POINTS row. The four-argument constructor stamps the time when
 * the task is built, not when it runs, so a task waiting in the queue keeps the moment of the
 * click.
 */
package logging;

import android.content.ContentValues;
import android.content.Context;
import campaigns.CampaignsCoreController;
import intentdata.IntentMetaData;

public record IntentTask(CampaignsCoreController controller, IntentMetaData metaData, long clickTime) implements Runnable {
    public IntentTask(CampaignsCoreController controller, Context context, IntentMetaData metaData, int id) {
        this(controller, metaData, System.currentTimeMillis());
    }
    @Override
    public void run() {
        ContentValues values = new ContentValues();
        // Keys match the DataPointsTable columns; _id is omitted so SQLite assigns it.
        values.put("campaign_info", metaData.campaignInfo());
        values.put("event_timestamp", clickTime);
        values.put("debug_meta", metaData.debugMeta());
        values.put("meta", metaData.meta());
        controller.sdkInstance.dbAdapter.database.insert("ULINK_DATA_POINTS", values);
    }
}
