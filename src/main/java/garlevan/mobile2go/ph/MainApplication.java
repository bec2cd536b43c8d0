/*
 * At application start, builds the SDK configuration and initialises the SDK. The configuration
 * covers notification icons and color, a log level and an environment, and it depends on whether
 * the running package id is the production one. After initialisation it queues a StartupTask on
 * the shared executor, and any error during initialisation is logged rather than thrown.
 */
package garlevan.mobile2go.ph;

import startup.StartupTask;

import support.RuntimeFlags;

import sdkconfig.ConfigBuilder;

import android.app.Application;

import sdkstate.SdkState;

import environment.Environment;

import kotlin.jvm.internal.Intrinsics;

import applog.AppLogMessage;

import sdkinit.SdkInitializer;

import datacenter.DataCenter;

import sdkbuilder.SdkBuilder;

import config.NotificationConfig;
import config.PushConfig;
import config.LogConfig;
import config.EnvironmentConfig;

import executors.TaskExecutors;

import globallog.GlobalLogger;

public final class MainApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // getIdentifier returns 0 when the named resource does not exist, which the fallbacks
        // below rely on.
        int smallIcon = getResources().getIdentifier("ic_stat_moengage_default", "drawable", getPackageName());
        int largeIcon = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
        int notificationColor = getResources().getIdentifier("moengage_notification_color", "color", getPackageName());
        // Only an exact match with "garlevan.mobile2go.ph" selects log level 1 and
        // Environment.LIVE; any other package id gets level 5 and Environment.TEST.
        boolean isProductionPackage = Intrinsics.areEqual(getPackageName(), "garlevan.mobile2go.ph");
        SdkBuilder builder = new SdkBuilder(this, DataCenter.DATA_CENTER_2);
        // Missing resources fall back to the app icon and to black.
        NotificationConfig notificationConfig = new NotificationConfig(smallIcon == 0 ? getApplicationInfo().icon : smallIcon, largeIcon == 0 ? getApplicationInfo().icon : largeIcon, notificationColor == 0 ? android.R.color.black : notificationColor, true, true, true, false);
        ConfigBuilder configBuilder = builder.configBuilder;
        PushConfig pushConfig = configBuilder.getPushConfig();
        pushConfig.notificationConfig = notificationConfig;
        configBuilder.setLogConfig(new LogConfig(isProductionPackage ? 1 : 5, true));
        configBuilder.setEnvironmentConfig(new EnvironmentConfig(isProductionPackage ? Environment.LIVE : Environment.TEST));
        try {
            GlobalLogger.log(0, null, null, new AppLogMessage(5), 7);
            // If initialisation throws, the StartupTask is never queued and RuntimeFlags.enabled
            // keeps its previous value.
            SdkInitializer.initialise(builder, SdkState.ENABLED);
            TaskExecutors.get().execute(new StartupTask(14, this));
            RuntimeFlags.enabled = false;
        } catch (Throwable t) {
            GlobalLogger.log(1, t, null, new AppLogMessage(6), 4);
        }
    }
}
