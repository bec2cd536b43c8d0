/*
 * Runs Robolectric tests on the instance registered at app start, with BackendApi aimed at a local
 * BackendServer through the backend.DATA_CENTER_2 property. Tests drive clicks, migration and the
 * three workers, then check table rows, preferences, notifications, enqueued work, logs and the
 * bodies the server received. reset stops the server and clears shared static state after each
 * test.
 */
package com.moengage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.util.Log;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import backend.BackendServer;
import campaignlisteners.CampaignsListener;
import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl;
import com.moengage.inapp.internal.work.UserActivityFrequencyDataSyncWork;
import com.moengage.pushamp.internal.work.PushAmpSyncWorker;
import com.moengage.rtt.internal.work.RTTSyncWorker;
import database.DbAdapter;
import environment.Environment;
import executors.TaskExecutors;
import intentdata.IntentMetaData;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import listeners.ListenerRegistry;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import sdkcore.SdkInstanceManager;
import sdkmodel.SdkInstance;
import support.RuntimeFlags;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Found by the package-name id that SdkInitializer uses. It is null if app start registered
     * nothing, and then the next field throws.
     */
    private final SdkInstance instance = SdkInstanceManager.getInstance("garlevan.mobile2go.ph");
    private final SharedPreferences preferences = instance.getPreferences();
    private final CampaignsCoreHandlerImpl handler = new CampaignsCoreHandlerImpl();
    private final WorkerParameters noInput = new WorkerParameters(null);
    private final BackendServer server = new BackendServer();
    public JobsTest() throws Exception {
        // JUnit builds a new test object for each test, so each test points the backend at its own
        // server.
        System.setProperty("backend.DATA_CENTER_2", server.url());
        // Waiting on an empty task returns only after every task queued earlier on the
        // single-thread executor has run.
        TaskExecutors.get().submit(() -> { }).get();
    }
    @After
    public void reset() {
        server.stop();
        // The enqueued map is static, so clearing it keeps one test's scheduled work out of the
        // next test.
        WorkManager.enqueued.clear();
        RuntimeFlags.enabled = true;
    }
    /** Per row: campaign_info, debug_meta, meta, (event_timestamp >= since); null for none. */
    private static String rows(DbAdapter adapter, long since) {
        // A click on c0 stored after since reads "c0dm1", and rows are joined by commas.
        return DatabaseUtils.stringForQuery(adapter.database.db(), "SELECT group_concat(campaign_info || debug_meta || meta || "
                + "(event_timestamp >= ?)) FROM ULINK_DATA_POINTS", new String[] {String.valueOf(since)});
    }
    private void click(String campaign) throws Exception {
        handler.handleIntent(app, instance, new IntentMetaData(campaign, "d", "m"));
        // Lets any work that handleIntent queued on the shared executor finish before the caller
        // reads the table.
        TaskExecutors.get().submit(() -> { }).get();
    }
    private static void succeeds(Worker worker) {
        assertTrue(worker.doWork() instanceof Result.Success);
    }
    private void frequencySync(Map<String, String> input) {
        succeeds(new UserActivityFrequencyDataSyncWork(app, new WorkerParameters(new Data(input))));
    }
    @Test
    public void appStartRegistersTheInstanceAndSchedulesThePushAmpSync() {
        var config = instance.builder.configBuilder.getPushConfig().notificationConfig;
        assertEquals(app.getResources().getIdentifier("ic_stat_moengage_default", "drawable", app.getPackageName()), config.smallIcon());
        assertEquals(0xFF1565C0, app.getColor(config.color()));
        assertEquals(1, instance.builder.configBuilder.logConfig.level());
        assertEquals(Environment.LIVE, instance.builder.configBuilder.environmentConfig.environment());
        assertTrue(ListenerRegistry.syncListeners.get(instance).get(0) instanceof CampaignsListener);
        assertEquals(PushAmpSyncWorker.class, WorkManager.enqueued.get("PUSH_AMP_SYNC").worker());
        assertFalse(RuntimeFlags.enabled);
        // Exactly one SDK log line is expected. Its priority, Log.INFO (4), is 7 − 3 when Logger's
        // info default bit is set, and its text is AppLogMessage's for id 5.
        assertEquals(List.of(Log.INFO + " MainApplication onCreate() : starting the SDK"), ShadowLog.getLogsForTag("SDK").stream().map(l -> l.type + " " + l.msg).toList());
    }
    @Test
    public void clicksAreStoredInTheBackgroundAndMigrateWhole() throws Exception {
        // Rows stored after this time end with 1 in rows(..., before).
        long before = System.currentTimeMillis();
        DbAdapter current = new DbAdapter(app, "current");
        handler.migrateDatabase(instance, instance.dbAdapter, current);
        assertNull(rows(current, 0));
        for (int i = 0; i < 61; i++) {
            click("c" + i);
        }
        assertTrue(rows(instance.dbAdapter, before).startsWith("c0dm1,c1dm1,"));
        handler.migrateDatabase(instance, instance.dbAdapter, current);
        // The second migration must copy every row, with the same text and timestamp flags.
        assertEquals(rows(instance.dbAdapter, before), rows(current, before));
        assertEquals("1.4.0", handler.getModuleInfo().get(0).version());
    }
    @Test
    public void frequencySyncSendsTheActivityAndClearsIt() throws Exception {
        preferences.edit().putString("frequency_capping", "{}").putString("activity", "[{\"c\":1},{\"c\":2}]").commit();
        frequencySync(Map.of("moe_app_id", app.getPackageName()));
        assertEquals("[{\"c\":1},{\"c\":2}]", new JSONObject(server.received.get("/frequency").get(0)).get("activity").toString());
        // activity is removed after the post, so reading it with the "[]" default gives "[]".
        assertEquals("[]", preferences.getString("activity", "[]"));
    }
    @Test
    public void frequencySyncWithoutIdInstanceCappingOrActivitySendsNothing() {
        // Activity is stored without frequency_capping, so even with a valid id this run must send
        // nothing.
        preferences.edit().putString("activity", "[1]").commit();
        frequencySync(Map.of("moe_app_id", app.getPackageName()));
        // Then an id with no registered instance, then no id at all.
        frequencySync(Map.of("moe_app_id", "unknown"));
        frequencySync(Map.of());
        // Capping is present but activity is "[]", which hasDataToSync rejects.
        preferences.edit().putString("frequency_capping", "{}").putString("activity", "[]").commit();
        frequencySync(Map.of("moe_app_id", app.getPackageName()));
        assertNull(server.received.get("/frequency"));
    }
    @Test
    public void pushAmpPostsEachMessageAndSchedulesTheNextRun() {
        // Cleared first so that only the worker's own rescheduling can satisfy the last check.
        WorkManager.enqueued.clear();
        server.queued.put("/pushamp", "{\"messages\":[{\"id\":\"1\",\"title\":\"A\"},{\"id\":\"2\",\"title\":\"B\"}]}");
        succeeds(new PushAmpSyncWorker(app, noInput));
        var shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Ids "1" and "2" hash to 49 and 50, so neither notification replaces the other.
        assertEquals(2, shown.size());
        assertEquals(instance.builder.configBuilder.getPushConfig().notificationConfig.smallIcon(), shown.get(1).getSmallIcon().getResId());
        assertEquals(PushAmpSyncWorker.class, WorkManager.enqueued.get("PUSH_AMP_SYNC").worker());
    }
    @Test
    public void rttSendsTheClicksThenStoresTheCampaignsAndOnFailureKeepsBoth() throws Exception {
        click("c1");
        click("c2");
        server.queued.put("/rtt", "{\"campaigns\":[{\"id\":\"t1\"}]}");
        succeeds(new RTTSyncWorker(app, noInput));
        // Index 1 of data_points is the second row read, c2.
        assertEquals("c2", new JSONObject(server.received.get("/datapoints").get(0)).getJSONArray("data_points").getJSONObject(1).get("campaign_info"));
        assertNull(rows(instance.dbAdapter, 0));
        click("c3");
        // With the server stopped every post fails, yet succeeds still requires Result.Success.
        server.stop();
        succeeds(new RTTSyncWorker(app, noInput));
        // c3 stays because rows are deleted only after a successful post; its trailing 1 is
        // event_timestamp >= 0.
        assertEquals("c3dm1", rows(instance.dbAdapter, 0));
        // The campaigns stored by the first run must remain after the failed run.
        assertEquals("[{\"id\":\"t1\"}]", preferences.getString("rtt_campaigns", null));
    }
    @Test
    public void fileProviderServesTheFilesFolder() throws Exception {
        Files.writeString(app.getFilesDir().toPath().resolve("a.txt"), "hello");
        Uri uri = Uri.parse("content://garlevan.mobile2go.ph.fileprovider/a.txt");
        assertEquals("hello", new String(app.getContentResolver().openInputStream(uri).readAllBytes()));
        // a.txt/b lies below a regular file, so opening it throws FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> app.getContentResolver().openInputStream(Uri.withAppendedPath(uri, "b")));
    }
}
