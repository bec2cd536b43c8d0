/*
 * Column order here fixes the cursor indexes readers use. AUTOINCREMENT keeps _id rising and never
 * reuses a deleted id.
 */
package schema;

public final class DataPointsTable {
    public static final String[] columns = {"_id", "campaign_info", "event_timestamp", "debug_meta", "meta"};
    public static final String CREATE = "CREATE TABLE ULINK_DATA_POINTS (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "campaign_info TEXT, event_timestamp INTEGER, debug_meta TEXT, meta TEXT)";
}
