/*
 * Fetches push-amp messages for one instance, or for all when given null, and shows each on the
 * push_amp channel, which is created on every call before posting. The hash of the message id is
 * the notification id, so a repeated id replaces the earlier notification. A failed post throws
 * and skips the remaining instances.
 */
package support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import config.NotificationConfig;
import network.BackendApi;
import org.json.JSONArray;
import org.json.JSONObject;
import sdkcore.SdkInstanceManager;
import sdkmodel.SdkInstance;

public final class SyncHelper {
    public static void sync(Context context, SdkInstance sdkInstance) throws Exception {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("push_amp", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        for (SdkInstance instance : SdkInstanceManager.select(sdkInstance)) {
            NotificationConfig config = instance.builder.configBuilder.getPushConfig().notificationConfig;
            JSONArray messages = BackendApi.post(instance, "/pushamp", new JSONObject()).optJSONArray("messages");
            // A reply without messages gives null and shows nothing; a missing title or body
            // becomes an empty string.
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                manager.notify(message.getString("id").hashCode(), new Notification.Builder(context, "push_amp").setSmallIcon(config.smallIcon())
                        .setColor(context.getColor(config.color())).setContentTitle(message.optString("title"))
                        .setContentText(message.optString("body")).build());
            }
        }
    }
}
