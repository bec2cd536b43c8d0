/*
 * Holds a log tag and a target adapter field that starts null.
 */
package migration;

import database.DbAdapter;

public final class DataPointMigrator {
    public final String tag = "CAMPAIGNS_CORE_1.4.0_DataPointMigrator";
    public DbAdapter targetAdapter;
}
