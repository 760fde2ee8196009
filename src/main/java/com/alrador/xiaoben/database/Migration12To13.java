/*
 * Upgrades version 12 to 13 by adding preset_character_id to role; existing rows get 0 because the
 * column is NOT NULL.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration12To13 extends Migration {

    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `role` ADD COLUMN `preset_character_id` INTEGER NOT NULL DEFAULT 0");
    }
}
