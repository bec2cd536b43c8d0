/*
 * Bundles one SDK instance's id, builder, database, logger and preferences. The constructor opens
 * the database "sdk_" + id at once. Preferences use the same name and are fetched on each call,
 * and the task handler is the executor shared by every instance.
 */
package sdkmodel;

import android.content.Context;
import android.content.SharedPreferences;
import database.DbAdapter;
import executors.TaskExecutors;
import java.util.concurrent.ExecutorService;
import logging.Logger;
import sdkbuilder.SdkBuilder;

public final class SdkInstance {
    public final InstanceMeta instanceMeta;
    public final SdkBuilder builder;
    public final DbAdapter dbAdapter;
    private final Logger logger;
    public SdkInstance(InstanceMeta instanceMeta, SdkBuilder builder) {
        this.instanceMeta = instanceMeta;
        this.builder = builder;
        this.dbAdapter = new DbAdapter(builder.application, "sdk_" + instanceMeta.instanceId());
        // Throws NullPointerException when logConfig was never set.
        this.logger = new Logger(builder.configBuilder.logConfig.level());
    }
    public Logger getLogger() {
        return logger;
    }
    public ExecutorService getTaskHandler() {
        return TaskExecutors.get();
    }
    public SharedPreferences getPreferences() {
        return builder.application.getSharedPreferences("sdk_" + instanceMeta.instanceId(), Context.MODE_PRIVATE);
    }
}
