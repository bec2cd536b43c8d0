package sdklog;

public final class SdkLogger {
}
