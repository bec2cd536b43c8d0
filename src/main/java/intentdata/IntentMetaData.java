/*
 * Click details that IntentTask stores as one ULINK_DATA_POINTS row.
 */
package intentdata;

public record IntentMetaData(String campaignInfo, String debugMeta, String meta) {
}
