package logger;

import globallog.GlobalLogger;
import kotlin.jvm.functions.Function0;

public final class Logger {
    public static void log$default(int level, Throwable t, Object unused, Function0<String> message, int defaults) {
        GlobalLogger.log(level, t, unused, message, defaults);
    }
}
