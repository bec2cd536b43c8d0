/*
 * Hands out one controller per SdkInstance object, made on first request. computeIfAbsent on a
 * ConcurrentHashMap runs atomically, so racing first calls share one controller.
 */
package campaignsprovider;

import campaigns.CampaignsCoreController;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import sdkmodel.SdkInstance;

public final class CampaignsCoreProvider {
    private static final Map<SdkInstance, CampaignsCoreController> controllers = new ConcurrentHashMap<>();
    public static CampaignsCoreController getController(SdkInstance sdkInstance) {
        return controllers.computeIfAbsent(sdkInstance, CampaignsCoreController::new);
    }
}
