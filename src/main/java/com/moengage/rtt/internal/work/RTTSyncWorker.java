/*
 * A WorkManager worker that runs two sync calls in sequence on the application context, logs
 * start, failure and finish, and reports success even when a call throws.
 */
package com.moengage.rtt.internal.work;

import rttsync.RttSyncHelper;

import syncer.RttSyncer;

import android.content.Context;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import synclog.SyncLogFunction;

import kotlin.jvm.internal.Intrinsics;

import globallog.GlobalLogger;

public final class RTTSyncWorker extends Worker {
    public final String logTag;

    public RTTSyncWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.logTag = "RTT_4.3.0_RTTSyncWorker";
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        try {
            GlobalLogger.log(0, null, null, new SyncLogFunction(this, 0), 7);
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // This call runs first, so if it throws, the second sync below is skipped.
            RttSyncer.sync(applicationContext, null);
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            RttSyncHelper.syncRtts(applicationContext2);
        } catch (Throwable e) {
            GlobalLogger.log(1, e, null, new SyncLogFunction(this, 1), 4);
        }
        GlobalLogger.log(0, null, null, new SyncLogFunction(this, 2), 7);
        // Returning success even after a failure means WorkManager does not retry this run.
        return new Result.Success();
    }
}
