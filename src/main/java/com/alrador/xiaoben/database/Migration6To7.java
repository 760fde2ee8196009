/*
 * Upgrades the database from version 6 to 7 by creating three widget tables, each with its
 * indexes: widget_base keyed by a text widget_id, widget_user with an autoincrement id, and
 * widget_desktop keyed by app_widget_id. After all the SQL has run, migrate hands the same
 * database to the post-migrate hook of an auto-migration spec, so that hook sees the finished
 * version 7 tables.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import migration.Migration6To7Spec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/*
添加桌面组件表
 */
final class Migration6To7 extends Migration
{

	/**
	 * Created once per migration object and used only at the end of migrate, so the spec's hook
	 * runs inside this manual migration.
	 */
	private final AutoMigrationSpec widgetMigration = new Migration6To7Spec();

	public Migration6To7()
	{
		super(6, 7);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase database)
	{
		database.execSQL("CREATE TABLE IF NOT EXISTS `widget_base` ("
		           + "`widget_id` TEXT NOT NULL, "
		           + "`type` INTEGER NOT NULL DEFAULT 0, "
		           + "`category_id` TEXT NOT NULL DEFAULT '', "
		           + "`has_vip` INTEGER NOT NULL DEFAULT 0, "
		           + "`sort` INTEGER NOT NULL DEFAULT 0, "
		           + "PRIMARY KEY(`widget_id`))");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_type` ON `widget_base` (`type`)");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_category_id` ON `widget_base` (`category_id`)");
		database.execSQL("CREATE TABLE IF NOT EXISTS `widget_user` ("
		           + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
		           + "`widget_base_id` TEXT NOT NULL, "
		           + "`user_id` INTEGER NOT NULL DEFAULT 0, "
		           + "`alpha` INTEGER NOT NULL DEFAULT 255, "
		           + "`color` INTEGER, "
		           + "`expand_type` INTEGER NOT NULL DEFAULT 0, "
		           + "`expand` TEXT)");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_user_user_id` ON `widget_user` (`user_id`)");
		database.execSQL("CREATE TABLE IF NOT EXISTS `widget_desktop` ("
		           + "`app_widget_id` INTEGER NOT NULL, "
		           + "`user_widget_id` INTEGER NOT NULL DEFAULT 0, "
		           + "`type` INTEGER NOT NULL, "
		           + "PRIMARY KEY(`app_widget_id`))");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_app_widget_id` ON `widget_desktop` (`app_widget_id`)");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_widget_id` ON `widget_desktop` (`user_widget_id`)");
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_type` ON `widget_desktop` (`type`)");

		// Stays after every CREATE statement so the hook receives a database that already holds
		// all three tables and their indexes.
		widgetMigration.onPostMigrate(database);
	}
}
