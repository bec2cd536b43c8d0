/*
 * A WorkManager worker that runs a push amp sync and then schedules the next run. It logs a
 * closing message on every exit and always reports success.
 */
package com.moengage.pushamp.internal.work;

import support.SyncHelper;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ListenableWorker.Result;

import pushamplog.PushAmpLogMessage;

import globallog.GlobalLogger;

import pushampsync.PushAmpScheduler;

public final class PushAmpSyncWorker extends Worker {
    public final String tag;

    public PushAmpSyncWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.tag = "PushAmp_6.3.0_PushAmpSyncWorker";
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        try {
            GlobalLogger.log(0, null, null, new PushAmpLogMessage(this, 0), 7);
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            SyncHelper.sync(applicationContext, null);
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            // Scheduling comes after the sync, so an exception from SyncHelper.sync skips
            // rescheduling and jumps to the catch.
            PushAmpScheduler.scheduleNextSync(applicationContext2);
        } catch (Throwable t) {
            GlobalLogger.log(1, t, null, new PushAmpLogMessage(this, 1), 4);
        }
        // Outside the try block, so this closing log runs whether or not the sync failed.
        GlobalLogger.log(0, null, null, new PushAmpLogMessage(this, 2), 7);
        return new Result.Success();
    }
}
