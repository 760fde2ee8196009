/*
 * Upgrades version 16 to 17 by adding a nullable preset_character_nickname column to role;
 * existing rows get null.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration16To17 extends Migration {

    public Migration16To17() {
        super(16, 17);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `role` ADD COLUMN `preset_character_nickname` TEXT DEFAULT NULL");
    }
}
