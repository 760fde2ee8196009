/*
 * Upgrades the Room database from schema version 4 to 5 in one migrate call: six integer or real
 * columns are appended to bill, then an assets table is created with four indexes. The bill
 * changes touch only existing rows, and the assets statements build a new empty table, so the two
 * groups do not depend on each other.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*
添加资产表
 */
final class Migration4To5 extends Migration
{

	public Migration4To5()
	{
		super(4, 5);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase database)
	{
		// SQLite's ALTER TABLE ADD COLUMN needs a non-null default for a NOT NULL column, so each
		// bill column carries DEFAULT 0 and every existing row reads 0 afterwards.
		database.execSQL("ALTER TABLE `bill` ADD COLUMN `from_assets_id` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `bill` ADD COLUMN `to_assets_id` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `bill` ADD COLUMN `interest_cate_id` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `bill` ADD COLUMN `interest` REAL NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `bill` ADD COLUMN `interest_type` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `bill` ADD COLUMN `interest_reckon_type` INTEGER NOT NULL DEFAULT 0");

		// assets
		database.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` INTEGER NOT NULL, "
		           + "`user_id` INTEGER NOT NULL, "
		           + "`type_id` INTEGER NOT NULL, "
		           + "`type` INTEGER NOT NULL, "
		           + "`type_name` TEXT NOT NULL, "
		           + "`category_name` TEXT NOT NULL, "
		           + "`name` TEXT NOT NULL, "
		           + "`desc` TEXT, `icon` TEXT NOT NULL, "
		           + "`currency` TEXT NOT NULL, "
		           + "`is_total_assets` INTEGER NOT NULL, "
		           + "`status` INTEGER NOT NULL, "
		           + "`create_time` INTEGER NOT NULL, "
		           + "`update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_id` ON `assets` (`id`)");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_user_id` ON `assets` (`user_id`)");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type` ON `assets` (`type`)");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type_id` ON `assets` (`type_id`)");
	}
}
