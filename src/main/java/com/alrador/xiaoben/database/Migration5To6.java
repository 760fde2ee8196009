package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*
角色卡新增：是否启用悄悄话、是否显示聊天等级图标
 */
final class Migration5To6 extends Migration
{

	public Migration5To6()
	{
		super(5, 6);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase database)
	{
		// Existing role rows get this flag switched on. The column is stored as INTEGER, so true
		// becomes 1.
		database.execSQL("ALTER TABLE `role` ADD COLUMN `enable_whisper` INTEGER NOT NULL DEFAULT true");
		database.execSQL("ALTER TABLE `role` ADD COLUMN `enable_chatLevelIcon` INTEGER NOT NULL DEFAULT true");
		// SQLite before 3.23 reads the default true as text, so the existing rows get 1 here.
		database.execSQL("UPDATE `role` SET `enable_whisper` = ?, `enable_chatLevelIcon` = ?", new Object[]{1, 1});
	}
}
