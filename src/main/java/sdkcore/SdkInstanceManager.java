/*
 * Registry of instances by id. select gives only the given instance, or all registered ones when
 * passed null, which the sync helpers use to cover every instance.
 */
package sdkcore;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import sdkmodel.SdkInstance;

public final class SdkInstanceManager {
    public static final Map<String, SdkInstance> instances = new ConcurrentHashMap<>();
    public static SdkInstance getInstance(String instanceId) {
        return instances.get(instanceId);
    }
    public static Collection<SdkInstance> select(SdkInstance instance) {
        return instance == null ? instances.values() : List.of(instance);
    }
}
