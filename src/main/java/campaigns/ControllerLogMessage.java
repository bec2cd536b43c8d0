/*
 * Builds the failed click-tracking log text on demand, after the controller's tag; the id does not
 * change the text.
 */
package campaigns;

import kotlin.jvm.functions.Function0;

public record ControllerLogMessage(CampaignsCoreController controller, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return controller.tag + " handleIntent() : could not submit click tracking";
    }
}
