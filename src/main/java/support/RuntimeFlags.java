/*
 * Process-wide flag, true when the class loads; the test expects app start to set it to false.
 */
package support;

public final class RuntimeFlags {
    public static boolean enabled = true;
}
