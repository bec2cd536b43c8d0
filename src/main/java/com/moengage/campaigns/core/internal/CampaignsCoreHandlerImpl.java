/*
 * Plugs a campaigns core module into an SDK instance. setup registers one listener object for
 * sync, state and reset callbacks. handleIntent hands intent data to a job on the controller's
 * task handler. migrateDatabase copies the ULINK_DATA_POINTS rows from an old database adapter
 * into a new one. setup, handleIntent and migrateDatabase each catch any Throwable and log it
 * rather than rethrow, and getModuleInfo reports a fixed module name and version.
 */
package com.moengage.campaigns.core.internal;

import text.Strings;

import query.QueryParams;

import database.DbAdapter;

import jobs.Job;

import campaignsprovider.CampaignsCoreProvider;

import kotlin.collections.CollectionsKt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.Keep;

import logging.Logger;
import logging.IntentTask;

import sdkmodel.SdkInstance;
import sdkmodel.ModuleInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import campaigns.CampaignsCoreController;
import campaigns.ControllerLogMessage;

import sdkcore.CampaignsCoreHandler;

import listeners.ListenerRegistry;

import intentdata.IntentMetaData;

import migration.DataPointMigrator;

import schema.DataPointsTable;

import migrationlog.MigrationLogMessage;

import setuplog.SetupLogMessage;

import campaignlisteners.CampaignsListener;

@Keep
public final class CampaignsCoreHandlerImpl implements CampaignsCoreHandler {

    /**
     * Prefix for this class's log messages; both setup message builders start with it.
     */
    private final String tag = "CAMPAIGNS_CORE_1.4.0_CampaignsCoreHandlerImpl";

    // Accessors used by the setup log message lambdas.
    public static String getSetupMessage(CampaignsCoreHandlerImpl impl) {
        return setupMessage(impl);
    }

    public static String getSetupErrorMessage(CampaignsCoreHandlerImpl impl) {
        return setupErrorMessage(impl);
    }

    /**
     * setupMessage and setupErrorMessage return the same text,
     * "CAMPAIGNS_CORE_1.4.0_CampaignsCoreHandlerImpl setup(): ", so the success and failure setup
     * logs share one prefix.
     */
    private static final String setupMessage(CampaignsCoreHandlerImpl impl) {
        return Strings.concat(new StringBuilder(), impl.tag, " setup(): ");
    }

    private static final String setupErrorMessage(CampaignsCoreHandlerImpl impl) {
        return Strings.concat(new StringBuilder(), impl.tag, " setup(): ");
    }

    public void handleIntent(Context context, SdkInstance sdkInstance, IntentMetaData intentMetaData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(intentMetaData, "intentMetaData");
        // The controller is looked up per SdkInstance, and its own sdkInstance field supplies both
        // the task handler and the logger used below.
        CampaignsCoreController controller = CampaignsCoreProvider.getController(sdkInstance);
        SdkInstance controllerInstance = controller.sdkInstance;
        try {
            // The catch covers building the Job and the submit call; a failure there is logged
            // through the controller's logger instead of reaching the caller.
            controllerInstance.getTaskHandler().submit(new Job("TAG_CAMPAIGNS_CORE_CLICK_TRACK_PROCESS_JOB_ID", false,
                    new IntentTask(controller, context, intentMetaData, 2)));
        } catch (Throwable t) {
            Logger.log(controllerInstance.getLogger(), 1, t, null, new ControllerLogMessage(controller, 10), 4);
        }
    }

    public void migrateDatabase(SdkInstance sdkInstance, DbAdapter previousDbAdapter, DbAdapter currentDbAdapter) {
    // Declared before the try so the finally block can close it whether the copy succeeds or
    // fails.
    Cursor cursor = null;
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    Intrinsics.checkNotNullParameter(previousDbAdapter, "previousDbAdapter");
    Intrinsics.checkNotNullParameter(currentDbAdapter, "currentDbAdapter");
    DataPointMigrator migrator = new DataPointMigrator();
    // Each insert below reads the target adapter back from the migrator, so the rows go to
    // currentDbAdapter.
    migrator.targetAdapter = currentDbAdapter;
    try {
        Logger.log(sdkInstance.getLogger(), 0, null, null, new MigrationLogMessage(migrator, 0), 7);
        String[] columns = DataPointsTable.columns;
        // Reads from the previous adapter using the same table name that the inserts later write
        // to.
        cursor = previousDbAdapter.query("ULINK_DATA_POINTS", new QueryParams(columns, null, null, 0, 60));
        // A null cursor or an empty table skips the loop, and the completion message is still
        // logged.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Columns 1 to 4 of each row are copied; column 0 is never read, so its value does
                // not reach the target.
                String campaignInfo = cursor.getString(1);
                // A null campaign_info, debug_meta or meta makes this check throw, which ends the
                // loop at that row and goes to the failure log.
                Intrinsics.checkNotNullExpressionValue(campaignInfo, "getString(...)");
                long timestamp = cursor.getLong(2);
                String debugMeta = cursor.getString(3);
                Intrinsics.checkNotNullExpressionValue(debugMeta, "getString(...)");
                String meta = cursor.getString(4);
                Intrinsics.checkNotNullExpressionValue(meta, "getString(...)");
                DbAdapter targetAdapter = migrator.targetAdapter;
                ContentValues contentValues = new ContentValues();
                contentValues.put("campaign_info", campaignInfo);
                contentValues.put("event_timestamp", timestamp);
                contentValues.put("debug_meta", debugMeta);
                contentValues.put("meta", meta);
                // Rows go in one insert at a time, so rows written before a failing row are not
                // removed here.
                targetAdapter.database.insert("ULINK_DATA_POINTS", contentValues);
            } while (cursor.moveToNext());
        }
        // Reached only after every row was copied without an exception.
        Logger.log(sdkInstance.getLogger(), 0, null, null, new MigrationLogMessage(migrator, 1), 7);
    } catch (Throwable t) {
        Logger.log(sdkInstance.getLogger(), 1, t, null, new MigrationLogMessage(migrator, 2), 4);
    } finally {
        // Runs on both the success path and the failure path.
        if (cursor != null) {
            cursor.close();
        }
    }
    }

    public void setup(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        try {
            Logger.log(sdkInstance.getLogger(), 0, null, null, new SetupLogMessage(this, 0), 7);
            // One listener instance is registered for all three callback kinds on the same
            // SdkInstance.
            CampaignsListener listener = new CampaignsListener(context, sdkInstance, 1);
            ListenerRegistry.addSyncListener(sdkInstance, listener);
            ListenerRegistry.addStateListener(sdkInstance, listener);
            ListenerRegistry.addResetListener(sdkInstance, listener);
        } catch (Throwable t) {
            Logger.log(sdkInstance.getLogger(), 1, t, null, new SetupLogMessage(this, 1), 4);
        }
    }

    @Override
    public List<ModuleInfo> getModuleInfo() {
        // A one-element list that reports this module's name and version.
        return CollectionsKt.listOf(new ModuleInfo("campaigns-core", "1.4.0", true));
    }
}
