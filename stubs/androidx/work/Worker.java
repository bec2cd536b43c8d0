/*
 * Keeps only the context and ignores the parameters, unlike WorkManager's Worker, which keeps
 * them.
 */
package androidx.work;

import android.content.Context;

/** Stand-in for androidx.work's Worker. */
public abstract class Worker extends ListenableWorker {
    private final Context context;
    public Worker(Context context, WorkerParameters parameters) {
        this.context = context;
    }
    public Context getApplicationContext() {
        return context.getApplicationContext();
    }
    public abstract Result doWork();
}
