package logging;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/** Levels 1 (error) to 5 (verbose), those above its own dropped; bit 0 of defaults: level left at info (3). */
public record Logger(int level) {
    public static void log(Logger logger, int level, Throwable t, Object unused, Function0<String> message, int defaults) {
        int given = (defaults & 1) != 0 ? 3 : level;
        if (given <= logger.level) {
            Log.println(7 - given, "SDK", message.invoke() + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
        }
    }
}
