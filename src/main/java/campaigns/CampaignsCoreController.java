package campaigns;

import companion.InstanceCompanion;
import sdkmodel.SdkInstance;

public final class CampaignsCoreController {
    public static final InstanceCompanion companion = new InstanceCompanion();
    public final String tag = "CAMPAIGNS_CORE_1.4.0_CampaignsCoreController";
    public final SdkInstance sdkInstance;
    public CampaignsCoreController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
