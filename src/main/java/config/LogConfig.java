/*
 * Holds a log level, which SdkInstance hands to its Logger, and an enabled flag.
 */
package config;

public record LogConfig(int level, boolean enabled) {
}
