/*
 * Pairs an instance id with the activity array to upload.
 */
package frequency;

import org.json.JSONArray;

public record SyncData(String instanceId, JSONArray activity) {
}
