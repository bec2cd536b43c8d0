/*
 * Holds the Environment chosen for the SDK, kept in ConfigBuilder.environmentConfig.
 */
package config;

import environment.Environment;

public record EnvironmentConfig(Environment environment) {
}
