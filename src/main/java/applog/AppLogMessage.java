/*
 * Builds app-start log text on demand: id 5 reads as starting the SDK, and any other id as failed.
 */
package applog;

import kotlin.jvm.functions.Function0;

public record AppLogMessage(int id) implements Function0<String> {
    @Override
    public String invoke() {
        return "MainApplication onCreate() : " + (id == 5 ? "starting the SDK" : "SDK start failed");
    }
}
