package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*
角色卡新增：是否启用emoji表情
 */
final class Migration7To8 extends Migration
{

	public Migration7To8()
	{
		super(7, 8);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase database)
	{
		// Existing roles get emoji enabled, stored as 1.
		// Room expects the default "true"; SQLite before 3.23 reads it as text, so rows get 1 here.
		database.execSQL("ALTER TABLE `role` ADD COLUMN `enable_emoticon` INTEGER NOT NULL DEFAULT true");
		database.execSQL("UPDATE `role` SET `enable_emoticon` = ?", new Object[]{1});
	}
}
