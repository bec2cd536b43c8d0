/*
 * Holds the application and data center given at start, with a config builder that starts empty
 * and is filled afterwards.
 */
package sdkbuilder;

import android.app.Application;
import datacenter.DataCenter;
import sdkconfig.ConfigBuilder;

public final class SdkBuilder {
    public final Application application;
    public final DataCenter dataCenter;
    public final ConfigBuilder configBuilder = new ConfigBuilder();
    public SdkBuilder(Application application, DataCenter dataCenter) {
        this.application = application;
        this.dataCenter = dataCenter;
    }
}
