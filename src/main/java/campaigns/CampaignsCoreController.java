/*
 * Holds the SDK instance whose database click rows are written to, plus the tag that prefixes its
 * log texts.
 */
package campaigns;

import sdkmodel.SdkInstance;

public final class CampaignsCoreController {
    public final String tag = "CAMPAIGNS_CORE_1.4.0_CampaignsCoreController";
    public final SdkInstance sdkInstance;
    public CampaignsCoreController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
