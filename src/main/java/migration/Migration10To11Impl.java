package migration;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Spec of the 10 to 11 auto-migration (com.alrador.xiaoben.database.Migration10To11). Its
 * post-migrate hook has no work of its own beyond the interface's default.
 */
public class Migration10To11Impl implements AutoMigrationSpec {
}
