/*
 * Environment choice stored in EnvironmentConfig; the test expects LIVE after app start.
 */
package environment;

public enum Environment {
    LIVE, TEST
}
