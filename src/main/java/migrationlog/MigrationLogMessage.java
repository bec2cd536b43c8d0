/*
 * Builds migrateDatabase log text on demand, after the migrator's tag: id 0 is will migrate, 1 is
 * done, and any other id is failed.
 */
package migrationlog;

import kotlin.jvm.functions.Function0;
import migration.DataPointMigrator;

public record MigrationLogMessage(DataPointMigrator migrator, int id) implements Function0<String> {
    @Override
    public String invoke() {
        return migrator.tag + " migrateDatabase() : " + (id == 0 ? "will migrate" : id == 1 ? "done" : "failed");
    }
}
