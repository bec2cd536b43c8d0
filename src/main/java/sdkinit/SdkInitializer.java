/*
 * Registers a new instance under the app's package name, replacing any earlier one, then builds
 * the campaigns handler by reflection and runs its setup. The instance is already listed while
 * setup runs. A missing handler class throws ClassNotFoundException after registration.
 */
package sdkinit;

import sdkbuilder.SdkBuilder;
import sdkcore.CampaignsCoreHandler;
import sdkcore.SdkInstanceManager;
import sdkmodel.InstanceMeta;
import sdkmodel.SdkInstance;
import sdkstate.SdkState;

public final class SdkInitializer {
    public static void initialise(SdkBuilder builder, SdkState state) throws Exception {
        String instanceId = builder.application.getPackageName();
        SdkInstance instance = new SdkInstance(new InstanceMeta(instanceId), builder);
        SdkInstanceManager.instances.put(instanceId, instance);
        ((CampaignsCoreHandler) Class.forName("com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl")
                .getConstructor().newInstance()).setup(builder.application, instance);
    }
}
