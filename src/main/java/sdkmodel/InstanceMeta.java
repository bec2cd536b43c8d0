/*
 * Carries the instance id, which also names the instance's database and preferences.
 */
package sdkmodel;

public record InstanceMeta(String instanceId) {
}
