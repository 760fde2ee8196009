/*
 * Moves the schema from version 9 to 10 without any SQL of its own: migrate only forwards the
 * database to the post-migrate hook of the spec in migrationDelegate.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import migration.Migration9To10Spec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/*
仅执行迁移规格的迁移后处理
 */
final class Migration9To10 extends Migration
{

	private final AutoMigrationSpec migrationDelegate = new Migration9To10Spec();

	public Migration9To10()
	{
		super(9, 10);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase database)
	{
		migrationDelegate.onPostMigrate(database);
	}
}
