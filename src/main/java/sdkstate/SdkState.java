/*
 * Lifecycle state passed to SdkInitializer.initialise.
 */
package sdkstate;

public enum SdkState {
    ENABLED
}
