/*
 * Name, version and enabled flag of a module, as getModuleInfo reports them.
 */
package sdkmodel;

public record ModuleInfo(String name, String version, boolean enabled) {
}
