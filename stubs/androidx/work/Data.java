package androidx.work;

import java.util.Map;

/** Stand-in for androidx.work's Data. */
public record Data(Map<String, String> values) {
    public String getString(String key) {
        return values.get(key);
    }
}
