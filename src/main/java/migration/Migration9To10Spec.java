package migration;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Spec of the 9 to 10 auto-migration (com.alrador.xiaoben.database.Migration9To10). Its
 * post-migrate hook has no work of its own beyond the interface's default.
 */
public class Migration9To10Spec implements AutoMigrationSpec {
}
