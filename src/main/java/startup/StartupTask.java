/*
 * Startup step that schedules the push-amp sync only when id is 14; other ids do nothing.
 */
package startup;

import android.app.Application;
import pushampsync.PushAmpScheduler;

public record StartupTask(int id, Application application) implements Runnable {
    @Override
    public void run() {
        if (id == 14) {
            PushAmpScheduler.scheduleNextSync(application);
        }
    }
}
