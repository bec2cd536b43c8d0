/*
 * Collects log, environment and push settings. logConfig must be set before an SdkInstance is
 * built, because its constructor reads the level; push settings are filled in place.
 */
package sdkconfig;

import config.EnvironmentConfig;
import config.LogConfig;
import config.PushConfig;

public final class ConfigBuilder {
    private final PushConfig pushConfig = new PushConfig();
    public LogConfig logConfig;
    public EnvironmentConfig environmentConfig;
    public PushConfig getPushConfig() {
        return pushConfig;
    }
    public void setLogConfig(LogConfig logConfig) {
        this.logConfig = logConfig;
    }
    public void setEnvironmentConfig(EnvironmentConfig environmentConfig) {
        this.environmentConfig = environmentConfig;
    }
}
