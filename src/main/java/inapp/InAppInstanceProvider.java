package inapp;

import android.content.Context;
import companion.InstanceCompanion;
import inappsync.FrequencySyncHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import sdkmodel.SdkInstance;

public final class InAppInstanceProvider {
    public static final InstanceCompanion companion = new InstanceCompanion();
    private static final Map<SdkInstance, FrequencySyncHandler> syncHandlers = new ConcurrentHashMap<>();
    public static FrequencySyncHandler getSyncHandler(Context context, SdkInstance sdkInstance) {
        return syncHandlers.computeIfAbsent(sdkInstance, FrequencySyncHandler::new);
    }
}
