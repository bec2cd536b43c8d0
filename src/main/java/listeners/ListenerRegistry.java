/*
 * Keeps per-instance lists of sync, state and reset listeners; RttSyncer calls onSync on each sync
 * listener of the chosen instances, in the order they were added. The lists are copy-on-write, so
 * a listener added during a sync is not seen by that pass and raises no
 * ConcurrentModificationException. Adding one listener twice stores it twice.
 */
package listeners;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import sdkmodel.SdkInstance;

public final class ListenerRegistry {
    public interface SyncListener {
        void onSync() throws Exception;
    }
    public interface StateListener {
    }
    public interface ResetListener {
    }
    public static final Map<SdkInstance, List<SyncListener>> syncListeners = new ConcurrentHashMap<>();
    public static final Map<SdkInstance, List<StateListener>> stateListeners = new ConcurrentHashMap<>();
    public static final Map<SdkInstance, List<ResetListener>> resetListeners = new ConcurrentHashMap<>();
    public static void addSyncListener(SdkInstance sdkInstance, SyncListener listener) {
        syncListeners.computeIfAbsent(sdkInstance, key -> new CopyOnWriteArrayList<>()).add(listener);
    }
    public static void addStateListener(SdkInstance sdkInstance, StateListener listener) {
        stateListeners.computeIfAbsent(sdkInstance, key -> new CopyOnWriteArrayList<>()).add(listener);
    }
    public static void addResetListener(SdkInstance sdkInstance, ResetListener listener) {
        resetListeners.computeIfAbsent(sdkInstance, key -> new CopyOnWriteArrayList<>()).add(listener);
    }
}
