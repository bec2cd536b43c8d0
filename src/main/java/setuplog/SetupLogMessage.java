/*
 * Yields, on demand, the handler's setup text for id 0 and its setup error text for any other id.
 */
package setuplog;

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl;
import kotlin.jvm.functions.Function0;

public record SetupLogMessage(CampaignsCoreHandlerImpl handler, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return id == 0 ? CampaignsCoreHandlerImpl.getSetupMessage(handler) : CampaignsCoreHandlerImpl.getSetupErrorMessage(handler);
    }
}
