/*
 * Notification settings: SyncHelper reads smallIcon as a drawable id and color as a color resource
 * id.
 */
package config;

public record NotificationConfig(int smallIcon, int largeIcon, int color, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
}
