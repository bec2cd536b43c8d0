package applog;

import kotlin.jvm.functions.Function0;

public record AppLogMessage(int id) implements Function0<String> {
    @Override
    public String invoke() {
        return id == 5 ? "MainApplication onCreate() : initialising the SDK" : "MainApplication onCreate() : SDK initialisation failed";
    }
}
