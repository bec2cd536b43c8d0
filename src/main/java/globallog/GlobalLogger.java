/*
 * Logs through one shared Logger at level 5, so every message of levels 1 to 5 passes its filter.
 */
package globallog;

import kotlin.jvm.functions.Function0;
import logging.Logger;

public final class GlobalLogger {
    private static final Logger logger = new Logger(5);
    public static void log(int level, Throwable t, Object unused, Function0<String> message, int defaults) {
        Logger.log(logger, level, t, unused, message, defaults);
    }
}
