/*
 * Keeps one FrequencySyncHandler per SdkInstance object, built on first request. The handler keeps
 * the preferences it was built with, so every later caller shares that repository.
 */
package inapp;

import android.content.Context;
import inappsync.FrequencySyncHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import sdkmodel.SdkInstance;

public final class InAppInstanceProvider {
    private static final Map<SdkInstance, FrequencySyncHandler> syncHandlers = new ConcurrentHashMap<>();
    public static FrequencySyncHandler getSyncHandler(Context context, SdkInstance sdkInstance) {
        return syncHandlers.computeIfAbsent(sdkInstance, FrequencySyncHandler::new);
    }
}
