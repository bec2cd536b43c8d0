package logholder;

import sdklog.SdkLogger;

public final class RttLoggerHolder {
    public static final SdkLogger logger = new SdkLogger();
}
