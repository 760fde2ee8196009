package migration;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Spec of the 15 to 16 auto-migration (com.alrador.xiaoben.database.Migration15To16). Its
 * post-migrate hook has no work of its own beyond the interface's default.
 */
public class Migration15To16Impl implements AutoMigrationSpec {
}
