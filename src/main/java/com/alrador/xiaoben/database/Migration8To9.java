/*
 * Moves the schema from version 8 to 9 by adding a nullable voice_type text column to role;
 * existing rows hold NULL there.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*
角色卡：增加音色字段
 */
final class Migration8To9 extends Migration
{

	public Migration8To9()
	{
		super(8, 9);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase database)
	{
		database.execSQL("ALTER TABLE `role` ADD COLUMN `voice_type` TEXT DEFAULT NULL");
	}
}
