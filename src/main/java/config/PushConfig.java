/*
 * Holds notification settings in place; notificationConfig stays null until it is assigned.
 */
package config;

public final class PushConfig {
    public NotificationConfig notificationConfig;
}
