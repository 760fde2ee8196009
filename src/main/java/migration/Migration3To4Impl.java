package migration;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Spec of the 3 to 4 auto-migration (com.alrador.xiaoben.database.Migration3To4). Its
 * post-migrate hook has no work of its own beyond the interface's default.
 */
public class Migration3To4Impl implements AutoMigrationSpec {
}
