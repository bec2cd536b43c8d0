/*
 * A WorkManager worker that syncs frequency capping user activity data for the SDK instance whose
 * id is passed under the input key "moe_app_id". doWork runs four checks in order: the id is
 * present, that instance is initialised, frequency capping settings exist, and the built sync data
 * has something to send. It calls syncData only when all four pass. The static get... accessors
 * give the log message classes access to the private builders, each of which starts its text with
 * the tag.
 */
package com.moengage.inapp.internal.work;

import text.Strings;

import frequency.SyncData;

import inappsync.FrequencySyncHandler;

import inapplog.InstanceLogMessage;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import logging.Logger;

import worklog.SyncWorkLogMessage;

import sdkmodel.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ListenableWorker.Result;

import inapp.FrequencySyncUtils;
import inapp.InAppInstanceProvider;

import globallog.GlobalLogger;

import sdkcore.SdkInstanceManager;

/**
 * Background work that uploads frequency capping user activity data for one SDK instance. Every
 * exit, including aborts and errors, returns the same new Result.Success.
 */
@Keep
public final class UserActivityFrequencyDataSyncWork extends Worker {
    /**
     * Kept so doWork can read the instance id from the input data.
     */
    private final WorkerParameters parameters;
    private final String tag;

    public UserActivityFrequencyDataSyncWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.parameters = parameters;
        this.tag = "InApp_9.9.1_UserActivityFrequencyDataSyncWork";
    }

    // Accessors used by the log message lambdas of doWork().
    public static final String getDoWorkPrefix(UserActivityFrequencyDataSyncWork work) {
        return doWorkPrefix(work);
    }

    public static final String getNoSyncDataMessage(UserActivityFrequencyDataSyncWork userActivityFrequencyDataSyncWork) {
        return noSyncDataMessage(userActivityFrequencyDataSyncWork);
    }

    public static final String getStartSyncMessage(UserActivityFrequencyDataSyncWork work) {
        return startSyncMessage(work);
    }

    public static final String getInstanceNotInitialisedMessage(UserActivityFrequencyDataSyncWork userActivityFrequencyDataSyncWork, String instanceId) {
        return instanceNotInitialisedMessage(userActivityFrequencyDataSyncWork, instanceId);
    }

    public static final String getInstanceIdNotFoundMessage(UserActivityFrequencyDataSyncWork userActivityFrequencyDataSyncWork) {
        return instanceIdNotFoundMessage(userActivityFrequencyDataSyncWork);
    }

    public static final String getFrequencyDisabledMessage(UserActivityFrequencyDataSyncWork work) {
        return frequencyDisabledMessage(work);
    }

    public static final String getSyncCompletedMessage(UserActivityFrequencyDataSyncWork work) {
        return syncCompletedMessage(work);
    }

    private static final String startSyncMessage(UserActivityFrequencyDataSyncWork work) {
        return Strings.concat(new StringBuilder(), work.tag, " doWork() : will sync frequency capping user activity data");
    }

    private static final String instanceIdNotFoundMessage(UserActivityFrequencyDataSyncWork work) {
        return Strings.concat(new StringBuilder(), work.tag, " doWork() : Cannot sync, instance id not found, aborting");
    }

    /**
     * The only message that includes a runtime value, the instance id that did not resolve.
     */
    private static final String instanceNotInitialisedMessage(UserActivityFrequencyDataSyncWork work, String instanceId) {
        return work.tag + " doWork() : Cannot sync, instance " + instanceId + " not initialised, aborting";
    }

    private static final String frequencyDisabledMessage(UserActivityFrequencyDataSyncWork work) {
        return Strings.concat(new StringBuilder(), work.tag, " doWork(): Frequency capping settings disabled");
    }

    private static final String noSyncDataMessage(UserActivityFrequencyDataSyncWork work) {
        return Strings.concat(new StringBuilder(), work.tag,
                " doWork(): Frequency capping settings disabled or no data to sync, aborting sync");
    }

    private static final String syncCompletedMessage(UserActivityFrequencyDataSyncWork work) {
        return Strings.concat(new StringBuilder(), work.tag, " doWork(): Sync completed successfully.");
    }

    private static final String doWorkPrefix(UserActivityFrequencyDataSyncWork work) {
        return Strings.concat(new StringBuilder(), work.tag, " doWork(): ");
    }

    @Override // androidx.work.Worker
    public Result doWork() {
        try {
            GlobalLogger.log(0, null, null, new SyncWorkLogMessage(this, 0), 7);
            // Missing when the work was enqueued without this key, which is handled on the next
            // line.
            String instanceId = this.parameters.getInputData().getString("moe_app_id");
            if (instanceId == null) {
                GlobalLogger.log(1, null, null, new SyncWorkLogMessage(this, 1), 6);
                return new Result.Success();
            }
            // A null result means no SdkInstance is registered under this id, so there is nothing
            // to sync for.
            SdkInstance instance = SdkInstanceManager.getInstance(instanceId);
            if (instance == null) {
                GlobalLogger.log(1, null, null, new InstanceLogMessage(this, instanceId, 11), 6);
                return new Result.Success();
            }
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            // The handler's repository answers both the settings check and the activity-data read
            // below.
            FrequencySyncHandler syncHandler = InAppInstanceProvider.getSyncHandler(context, instance);
            // No frequency capping settings means the sync is skipped, and the worker still
            // reports success.
            if (syncHandler.repository.getFrequencyCapping() == null) {
                Logger.log(instance.getLogger(), 0, null, null, new SyncWorkLogMessage(this, 2), 7);
                return new Result.Success();
            }
            Context context2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
            // Combines the stored activity data with the instance and context into one payload,
            // which hasDataToSync then checks.
            SyncData completeSyncData = FrequencySyncUtils.buildSyncData(context2, instance, syncHandler.repository.getActivityData());
            if (!FrequencySyncUtils.hasDataToSync(completeSyncData)) {
                Logger.log(instance.getLogger(), 0, null, null, new SyncWorkLogMessage(this, 3), 7);
                return new Result.Success();
            }
            Context context3 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getApplicationContext(...)");
            // If syncData throws, the completion log on the next line is skipped and the catch
            // logs the error instead.
            syncHandler.syncData(context3, completeSyncData);
            Logger.log(instance.getLogger(), 0, null, null, new SyncWorkLogMessage(this, 4), 7);
        } catch (Throwable t) {
            // Logs through the global logger, because the instance, and with it an instance
            // logger, may not have been resolved when the error occurred.
            GlobalLogger.log(1, t, null, new SyncWorkLogMessage(this, 5), 4);
        }
        return new Result.Success();
    }
}
